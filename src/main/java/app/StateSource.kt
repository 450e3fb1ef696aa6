/*
 * Describes the receive side of an element source: iteration, cancellation, suspending and
 * select-based receives, and a non-suspending poll.
 */
package app

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

/**
 * A source that elements are received from.
 */
internal interface StateSource<out E> {
    fun iterator(): ChannelIterator<E>
    fun cancel(cause: CancellationException? = null)
    /**
     * The default receiveOrNull maps a failed or closed result from here to null.
     */
    suspend fun receiveResult(): ChannelResult<E>
    fun receiveResultClause(): ReceiveClause<ChannelResult<E>>
    fun receiveClause(): ReceiveClause<E>
    fun poll(): Any?

    suspend fun receiveOrNull(): E? = receiveResult().getOrNull()
}
