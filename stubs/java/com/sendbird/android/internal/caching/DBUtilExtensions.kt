@file:JvmName("DBUtilExtensions")

package com.sendbird.android.internal.caching

import android.database.sqlite.SQLiteDatabase
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.message.MessageChunk

/**
 * Chat SDK replacement: the Kotlin form of the first commit's DBUtilKt.transaction (a Java static,
 * which Kotlin callers importing the top-level function cannot reach); hands over to it.
 */
internal fun <T> transaction(database: SQLiteDatabase, block: () -> T): T = DBUtilKt.transaction(database, block)

/** Chat SDK replacement: a cached channel row's synced message range put back on the group channel. */
internal class DBToEntityClosure(
    private val syncedRangeOldest: Long,
    private val syncedRangeLatest: Long,
    private val syncedRangePrevDone: Boolean,
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        groupChannel.messageChunk = MessageChunk(syncedRangeOldest, syncedRangeLatest).also { it.isFull = syncedRangePrevDone }
    }
}

/** Chat SDK replacement: a group channel's columns of the channel table (as PlainDatabaseHelper creates it) written into [contentValues]. */
internal class DBToContentValuesClosure1x1(private val contentValues: android.content.ContentValues) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        val lastMessage = groupChannel.lastMessage
        contentValues.put("channel_url", groupChannel.url)
        contentValues.put("created_at", groupChannel.createdAt)
        contentValues.put("has_last_message", lastMessage != null)
        contentValues.put("is_frozen", groupChannel.isFrozen)
        contentValues.put("is_super", groupChannel.isSuper)
        contentValues.put("is_public", groupChannel.isPublic)
        contentValues.put("custom_type", groupChannel.customType)
        contentValues.put("member_count", groupChannel.memberCount)
        contentValues.put("member_state", groupChannel.myMemberState.name.lowercase())
        contentValues.put("channel_name", groupChannel.name)
        // a channel with no message sorts by its creation time
        contentValues.put("last_message_ts", lastMessage?.createdAt ?: groupChannel.createdAt)
        val chunk = groupChannel.messageChunk
        if (chunk != null) {
            contentValues.put("synced_range_oldest", chunk.oldestTs)
            contentValues.put("synced_range_latest", chunk.latestTs)
            contentValues.put("synced_range_prev_done", chunk.isFull)
        }
    }
}
