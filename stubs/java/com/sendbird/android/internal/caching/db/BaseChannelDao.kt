package com.sendbird.android.internal.caching.db

import com.sendbird.android.channel.BaseChannel

/** Chat SDK replacement: the local cache's channel table (BaseChannelDaoImpl keeps it). */
internal interface BaseChannelDao {
    fun count(): Int
    fun clear()
    fun get(channelUrl: String): BaseChannel?
    fun upsert(channel: BaseChannel): Long
    fun update(channel: BaseChannel): Long
    fun upsertAll(channels: Collection<BaseChannel>): Boolean
    fun deleteAll(channelUrls: List<String>): Int
    fun fetchAll(): List<BaseChannel>
    fun delete(channelUrl: String): Int
}
