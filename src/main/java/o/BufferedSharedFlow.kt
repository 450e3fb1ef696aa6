@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * A shared flow on kotlinx's own buffered implementation, whose value is its newest replayed item
 * (IntCounterFlow reads its count through it).
 */
internal open class BufferedSharedFlow<T>(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) :
    SharedFlowImpl<T>(replay, bufferCapacity, onBufferOverflow) {

    open val value: T
        get() = synchronized(this) { lastReplayedLocked }
}
