package com.sendbird.android.internal.channel

import android.content.ContentValues
import android.database.Cursor
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.internal.caching.DBToContentValuesClosure1x1
import com.sendbird.android.internal.caching.DBToEntityClosure
import com.sendbird.android.internal.caching.cipherTransaction
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.db.SqlcipherContentProvider
import com.sendbird.android.internal.constant.DbSet
import net.zetetic.database.sqlcipher.SQLiteDatabase

/**
 * Chat SDK replacement: the channel table ("sendbird_channel_table") of the SQLCipher cache, the
 * encrypted twin of BaseChannelDaoImpl (same rows: a channel's serialized form, its synced
 * message range and its listing columns); open channels are never stored.
 */
internal class SqlcipherBaseChannelDaoImpl(writer: SQLiteDatabase, reader: SQLiteDatabase) :
    SqlcipherContentProvider<BaseChannel>(writer, reader), BaseChannelDao {

    override fun getTableName(): String = TABLE

    override fun count(): Int = query(TABLE, null, null, null, null, null)?.use { it.count } ?: 0

    override fun clear() {
        delete(TABLE, null, null)
    }

    override fun get(channelUrl: String): BaseChannel? =
        query(TABLE, DbSet.CHANNEL_COLUMNS_SERIALIZE, "channel_url = ?", arrayOf(channelUrl), null)?.use {
            if (it.moveToFirst()) cursorToEntity(it) else null
        }

    override fun upsert(channel: BaseChannel): Long {
        if (channel is OpenChannel) return 0
        return super.upsert(TABLE, toContentValues(channel))
    }

    override fun update(channel: BaseChannel): Long {
        if (channel is OpenChannel) return 0
        return super.update(TABLE, toContentValues(channel), "channel_url = ?", arrayOf(channel.url)).toLong()
    }

    override fun upsertAll(channels: Collection<BaseChannel>): Boolean {
        if (channels.isEmpty()) return false
        return writer.cipherTransaction {
            channels.toList().forEach { upsert(it) }
            true
        }
    }

    override fun deleteAll(channelUrls: List<String>): Int {
        if (channelUrls.isEmpty()) return 0
        return writer.cipherTransaction { channelUrls.sumOf { delete(it) } }
    }

    override fun fetchAll(): List<BaseChannel> = reader.cipherTransaction {
        val channels = mutableListOf<BaseChannel>()
        query(TABLE, DbSet.CHANNEL_COLUMNS_SERIALIZE, null, null, null)?.use {
            while (it.moveToNext()) cursorToEntity(it)?.let { channel -> channels.add(channel) }
        }
        channels
    }

    override fun delete(channelUrl: String): Int = delete(TABLE, "channel_url = ?", arrayOf(channelUrl))

    override fun cursorToEntity(cursor: Cursor): BaseChannel? {
        val serializedData = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))
        return BaseChannel.buildFromSerializedData(serializedData)?.apply {
            val oldest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_oldest"))
            // no synced range was stored when the oldest bound is not positive
            if (oldest > 0) {
                val latest = cursor.getLong(cursor.getColumnIndexOrThrow("synced_range_latest"))
                val prevDone = cursor.getInt(cursor.getColumnIndexOrThrow("synced_range_prev_done")) == 1
                eitherGroupOrFeed(DBToEntityClosure(oldest, latest, prevDone))
            }
        }
    }

    override fun toContentValues(entity: BaseChannel): ContentValues = ContentValues().apply {
        entity.eitherGroupOrFeed(DBToContentValuesClosure1x1(this))
        put("serialized_data", entity.serialize())
        put("channel_type", entity.channelType.value)
    }

    private companion object {
        const val TABLE = "sendbird_channel_table"
    }
}
