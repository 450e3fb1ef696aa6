/*
 * Saves channels to one SQLite table and reads them back. Each row holds a serialized blob next to
 * the channel's URL, type and synced-range columns. Writes build a row with toContentValues and
 * pass it to the base upsert, update or delete helpers. Reads use query and cursorToEntity, which
 * rebuilds the channel from the blob and restores its synced range. The bulk methods wrap their
 * per-row calls in transaction on the writer or reader database, and open channels are never
 * written.
 */
package com.sendbird.android.internal.channel

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.DBToContentValuesClosure1x1
import com.sendbird.android.internal.caching.DBToEntityClosure
import com.sendbird.android.internal.caching.transaction
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.ContentProvider
import com.sendbird.android.internal.constant.DbSet
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage

internal class BaseChannelDaoImpl(
    writer: SQLiteDatabase,
    reader: SQLiteDatabase
) : ContentProvider<BaseChannel>(writer, reader), BaseChannelDao {
    override val tableName = "sendbird_channel_table"

    /**
     * Counts every row by querying the whole table with no selection and reading the cursor's
     * count; a null cursor gives 0.
     */
    override fun count(): Int {
        Logger.devt(PredefinedTag.DB, ">> BaseChannelDaoImpl::count()")

        query(
            tableName,
            null,
            null,
            null,
            null,
            null
        )?.use {
            return it.count
        }

        return 0
    }

    override fun clear() {
        delete(tableName, null, null)
    }

    /**
     * Looks up a channel by exact URL. It returns null when no row matches, the cursor is null, or
     * the blob cannot be rebuilt.
     */
    override fun get(channelUrl: String): BaseChannel? {
        Logger.devt(PredefinedTag.DB, ">> BaseChannelDaoImpl::get(), channelUrl=$channelUrl")

        query(
            tableName,
            DbSet.CHANNEL_COLUMNS_SERIALIZE,
            "channel_url = ?",
            arrayOf(channelUrl),
            null
        )?.use {
            // Only the first matching row is read; on an empty result moveToFirst is false, so the
            // method falls through to null.
            if (it.moveToFirst()) {
                return cursorToEntity(it)
            }
        }

        return null
    }

    /**
     * Writes the row from toContentValues through the base upsert. OpenChannel instances are
     * skipped, and 0 comes back without touching the table.
     */
    override fun upsert(channel: BaseChannel): Long {
        Logger.devt(PredefinedTag.DB, ">> BaseChannelDaoImpl::upsert() ${channel.url}")
        if (channel is OpenChannel) return 0
        return super.upsert(
            tableName = tableName,
            contentValues = toContentValues(channel)
        )
    }

    override fun update(channel: BaseChannel): Long {
        Logger.devt(PredefinedTag.DB, ">> BaseChannelDaoImpl::update() ${channel.url}")
        // Same OpenChannel skip as upsert. Any other channel updates only the rows whose
        // channel_url equals its URL.
        if (channel is OpenChannel) return 0
        return super.update(
            tableName = tableName,
            contentValues = toContentValues(channel),
            whereClause = "channel_url = ?",
            whereArgs = arrayOf(channel.url)
        )
    }

    /**
     * An empty collection returns false without opening a transaction. Otherwise each channel is
     * upserted inside one writer transaction and the block yields true, even when upsert skips
     * some open channels.
     */
    override fun upsertAll(channels: Collection<BaseChannel>): Boolean {
        if (channels.isEmpty()) return false

        Logger.devt(PredefinedTag.DB, ">> BaseChannelDaoImpl::upsertAll(). channels: ${channels.size}")
        return transaction(writer) {
            // toList iterates a fresh copy, so the loop runs over the elements present when it
            // starts.
            channels.toList().forEach {
                upsert(it)
            }
            true
        }
    }

    /**
     * Deletes each URL inside one writer transaction and returns the summed row counts. For
     * example, URLs a, b and c deleting 1, 0 and 1 rows give 2.
     */
    override fun deleteAll(channelUrls: List<String>): Int {
        Logger.devt(
            PredefinedTag.DB,
            ">> BaseChannelDaoImpl::deleteAll(), size=${channelUrls.size}"
        )
        // An empty list returns 0 before any transaction opens, though its size was already
        // logged.
        if (channelUrls.isEmpty()) return 0

        var count = 0

        return transaction(writer) {
            channelUrls.forEach {
                count += delete(it)
            }
            count
        }
    }

    /**
     * Reads every stored channel inside a reader transaction and drops rows whose blob cannot be
     * rebuilt. For example, three rows with one unreadable blob yield a list of two.
     */
    override fun fetchAll(): List<BaseChannel> {
        Logger.devt(PredefinedTag.DB, ">> BaseChannelDaoImpl::fetchAll()")

        val channels: MutableList<BaseChannel> = mutableListOf()

        return transaction(reader) {
            val cursor = query(
                tableName = tableName,
                columns = DbSet.CHANNEL_COLUMNS_SERIALIZE,
                whereClause = null,
                whereArgs = null,
                orderBy = null
            )

            // A null or empty cursor gives an empty list. The cursor is closed here because this
            // path returns before the use block.
            if ((cursor?.count ?: 0) == 0) {
                cursor?.close()
                return@transaction emptyList()
            }

            cursor?.use {
                // A new cursor sits before its first row, so moveToFirst places it on row one
                // before the loop reads it.
                if (!it.isAfterLast) it.moveToFirst()

                while (!it.isAfterLast) {
                    val channel = cursorToEntity(it)
                    if (channel != null) channels.add(channel)
                    it.moveToNext()
                }
            }
            channels
        }
    }

    /**
     * Removes the rows whose channel_url equals channelUrl and returns the count the base delete
     * reports; deleteAll sums these per URL.
     */
    override fun delete(channelUrl: String): Int {
        Logger.devt(PredefinedTag.DB, ">> BaseChannelDaoImpl::delete(), channelUrl=$channelUrl}")
        return delete(
            tableName = tableName,
            whereClause = "channel_url = ?",
            whereArgs = arrayOf(channelUrl)
        )
    }

    /**
     * Rebuilds a channel from the current cursor row. The cursor must carry serialized_data and
     * synced_range_oldest, plus synced_range_latest and synced_range_prev_done when a range is
     * stored, or getColumnIndexOrThrow throws IllegalArgumentException.
     */
    override fun cursorToEntity(cursor: Cursor): BaseChannel? {
        // Dispatches on the DAO's entity type; only the channel branch applies here.
        return when (BaseChannel::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
                // If buildFromSerializedData returns null, apply is skipped and null is returned.
                BaseChannel.buildFromSerializedData(serializedData)?.apply {
                    val syncedRangeOldest = cursor.getLong(
                        cursor.getColumnIndexOrThrow("synced_range_oldest")
                    )
                    // A synced range is restored only when the oldest bound is positive. Oldest 0
                    // returns the channel with no range restored, while oldest 1000, latest 2000
                    // and prev_done 1 pass 1000, 2000 and true to the closure.
                    if (syncedRangeOldest > 0) {
                        val syncedRangeLatest = cursor.getLong(
                            cursor.getColumnIndexOrThrow("synced_range_latest")
                        )
                        // Only a stored 1 counts as done; 0 or any other integer reads as false.
                        val syncedRangePrevDone = cursor.getInt(
                            cursor.getColumnIndexOrThrow("synced_range_prev_done")
                        ) == 1

                        eitherGroupOrFeed(
                            DBToEntityClosure(syncedRangeOldest, syncedRangeLatest, syncedRangePrevDone)
                        )
                    }
                }
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
                BaseMessage.buildFromSerializedData(serializedData) as? BaseChannel
            }

            else -> null
        }
    }

    /**
     * Builds a fresh ContentValues row on each call for upsert and update, holding the columns
     * that cursorToEntity later reads back.
     */
    override fun toContentValues(content: BaseChannel): ContentValues {
        val contentValues = ContentValues()

        when (BaseChannel::class) {
            GroupChannel::class, FeedChannel::class, BaseChannel::class -> {
                // Range columns are written first by the group or feed closure, then the URL, blob
                // and channel type.
                content.eitherGroupOrFeed(DBToContentValuesClosure1x1(contentValues))
                // channel_url is the column that get, update and delete match on.
                contentValues.put("channel_url", content.url)
                // This blob is what cursorToEntity passes to buildFromSerializedData, so a later
                // read rebuilds the channel from it.
                contentValues.put("serialized_data", content.serialize())
                contentValues.put("channel_type", content.channelType.value)
            }

            UserMessage::class, FileMessage::class, AdminMessage::class, BaseMessage::class -> {
                val entity = content as BaseMessage

                contentValues.put("channel_url", entity.channelUrl)
                contentValues.put("channel_type", entity.channelType.value)

                contentValues.put("message_id", entity.messageId)
                contentValues.put("request_id", entity.requestId)
                contentValues.put("created_at", entity.createdAt)
                contentValues.put("updated_at", entity.updatedAt)
                contentValues.put("sending_status", entity.sendingStatus.value)
                contentValues.put("notification_message_status", entity.notificationMessageStatus.value)
                contentValues.put("custom_type", entity.customType)
                contentValues.put(
                    "sender_user_id",
                    entity.sender?.userId ?: ""
                )
                val type = when (entity) {
                    is UserMessage -> MessageTypeFilter.USER.value
                    is FileMessage -> MessageTypeFilter.FILE.value
                    is AdminMessage -> MessageTypeFilter.ADMIN.value
                    else -> ""
                }
                contentValues.put("message_type", type)
                contentValues.put("parent_message_id", entity.parentMessageId)
                contentValues.put("is_reply_to_channel", entity.isReplyToChannel)
                if (entity is UserMessage) {
                    contentValues.put("poll_id", entity.poll?.id ?: 0)
                } else {
                    contentValues.put("poll_id", 0)
                }
                contentValues.put("serialized_data", entity.serialize())
                contentValues.put("auto_resend_registered", entity.isAutoResendRegistered)
            }
        }
        return contentValues
    }
}
