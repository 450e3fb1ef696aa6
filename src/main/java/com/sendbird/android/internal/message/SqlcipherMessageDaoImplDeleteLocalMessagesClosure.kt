/*
 * Deletes each message locally for the channel and returns one result per message in input order,
 * false results included.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.message.BaseMessage

internal class SqlcipherMessageDaoImplDeleteLocalMessagesClosure(
    private val messages: List<BaseMessage>,
    private val dao: SqlcipherMessageDaoImpl,
    private val channelUrl: String
) : () -> List<Boolean> {
    override fun invoke(): List<Boolean> = messages.map { message -> dao.deleteLocalMessage(channelUrl, message) }
}
