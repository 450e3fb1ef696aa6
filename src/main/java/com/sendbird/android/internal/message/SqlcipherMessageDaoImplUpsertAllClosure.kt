/*
 * Upserts every message into the channel in list order and returns true in all cases that finish,
 * an empty list included.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.message.BaseMessage

internal class SqlcipherMessageDaoImplUpsertAllClosure(
    private val messages: List<BaseMessage>,
    private val dao: SqlcipherMessageDaoImpl,
    private val channelUrl: String
) : () -> Boolean {
    override fun invoke(): Boolean {
        messages.forEach { message ->
            dao.upsert(channelUrl, message)
        }
        return true
    }
}
