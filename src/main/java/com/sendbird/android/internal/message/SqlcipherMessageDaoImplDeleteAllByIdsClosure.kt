/*
 * Deletes one channel's messages from the message table one id at a time and totals the rows
 * removed. The total is kept in the shared AtomicReference, so it adds to any value already there,
 * with null counted as 0.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import java.util.concurrent.atomic.AtomicReference

internal class SqlcipherMessageDaoImplDeleteAllByIdsClosure(
    private val messageIds: List<Long>,
    private val count: AtomicReference<Int?>,
    private val channelUrl: String,
    private val dao: SqlcipherMessageDaoImpl
) : () -> Int {
    override fun invoke(): Int {
        for (messageId in messageIds) {
            val affectedRows = dao.delete(
                "sendbird_message_table",
                "channel_url = ? AND message_id = ?",
                arrayOf(channelUrl, messageId.toString())
            )
            Logger.devt(PredefinedTag.DB, "deleteAllByIds(). [$messageId] affectedRows : $affectedRows")
            // Example: count starts null and ids 5 and 7 each delete one row, so count goes to 1,
            // then 2, and 2 is returned. An empty id list returns the current count, or 0.
            count.set((count.get() ?: 0) + affectedRows)
        }
        return count.get() ?: 0
    }
}
