package com.sendbird.android.internal.caching

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.main.SendbirdContext

/** Chat SDK replacement: where channels are kept (in memory: there is no local cache database in the replacement). */
internal interface ChannelDataSource {
    fun upsertChannels(channels: List<BaseChannel>)
}

/** Chat SDK replacement: the in-memory channel store, keyed by channel url (the context's channel map). */
internal class ChannelDataSourceImpl(private val context: SendbirdContext) : ChannelDataSource {
    val channelCache: Map<String, BaseChannel> get() = context.channels

    override fun upsertChannels(channels: List<BaseChannel>) {
        channels.filterIsInstance<GroupChannel>().forEach { context.channels[it.url] = it }
    }
}

/** Chat SDK replacement: keeps the known channels up to date. */
internal class ChannelCacheManager(context: SendbirdContext) {
    val channelDataSource: ChannelDataSource = ChannelDataSourceImpl(context)

    fun upsertChannels(channels: List<BaseChannel>) = channelDataSource.upsertChannels(channels)
}
