/*
 * Deletes each failed message of the channel and returns the request ids of only those messages
 * for which deleteFailedMessage returned true, in input order.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.message.BaseMessage

internal class SqlcipherMessageDaoImplDeleteFailedMessagesClosure(
    private val messages: List<BaseMessage>,
    private val dao: SqlcipherMessageDaoImpl,
    private val channel: BaseChannel
) : () -> List<String> {
    override fun invoke(): List<String> =
        messages
            .filter { message -> dao.deleteFailedMessage(channel, message) }
            .map { it.requestId }
}
