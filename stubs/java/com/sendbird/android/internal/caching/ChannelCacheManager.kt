package com.sendbird.android.internal.caching

import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.poll.Poll
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Chat SDK replacement: where channels are kept (in memory: there is no local cache database in the replacement). */
internal interface ChannelDataSource {
    fun upsertChannels(channels: List<BaseChannel>)

    /** Keeps [channel]; when [broadcast], the SDK's channel handlers are told it changed. */
    fun upsertChannel(channel: BaseChannel, broadcast: Boolean = false)
}

/** Chat SDK replacement: the in-memory channel store, keyed by channel url (the context's channel map). */
internal class ChannelDataSourceImpl(private val context: SendbirdContext) : ChannelDataSource {
    val channelCache: Map<String, BaseChannel> get() = context.channels

    override fun upsertChannels(channels: List<BaseChannel>) {
        channels.filterIsInstance<GroupChannel>().forEach { context.channels[it.url] = it }
    }

    override fun upsertChannel(channel: BaseChannel, broadcast: Boolean) {
        if (channel is GroupChannel) context.channels[channel.url] = channel
        if (broadcast) context.channelManager.broadcast { it.onChannelChanged(channel) }
    }
}

/**
 * Chat SDK replacement: keeps the known channels up to date, and tells the open message
 * collections of a channel when the SDK's syncs change its messages (there is no message database
 * here: the collections hold the messages).
 */
internal class ChannelCacheManager(private val context: SendbirdContext) : ChannelDataSource {
    val channelDataSource: ChannelDataSource = ChannelDataSourceImpl(context)
    private val collections = CopyOnWriteArrayList<BaseMessageCollection<*>>()

    override fun upsertChannels(channels: List<BaseChannel>) = channelDataSource.upsertChannels(channels)

    /** The cache database is being cut down to its size limit (message sync waits); there is no database here, so never. */
    val isReducingDbSize = AtomicBoolean(false)

    /** Channels from the server's JSON (group channels: the only kind the replacement builds); kept when [upsert]. */
    @Suppress("UNUSED_PARAMETER")
    fun createChannels(channelType: ChannelType, objects: List<JsonObject>, isDirty: Boolean, upsert: Boolean): List<BaseChannel> {
        if (channelType != ChannelType.GROUP) return objects.map { createChannel(channelType, it, isDirty, upsert) }
        val channels = objects.map { GroupChannel(context, it) }
        if (upsert) upsertChannels(channels)
        return channels
    }

    /** Channels of other kinds than group (feed channels), by url. */
    private val otherChannels = ConcurrentHashMap<String, BaseChannel>()

    fun getChannelFromCache(channelUrl: String): BaseChannel? = context.channels[channelUrl] ?: otherChannels[channelUrl]

    /** Keeps [channel]; when [broadcast], the SDK's channel handlers are told it changed. */
    override fun upsertChannel(channel: BaseChannel, broadcast: Boolean) {
        if (channel is GroupChannel) context.channels[channel.url] = channel else otherChannels[channel.url] = channel
        if (broadcast) context.channelManager.broadcast { it.onChannelChanged(channel) }
    }

    /** A channel of [channelType] from the server's JSON (the replacement builds group and feed channels); kept when [upsert]. */
    fun createChannel(channelType: ChannelType, obj: JsonObject, isDirty: Boolean, upsert: Boolean): BaseChannel {
        val manager = context.channelManager
        val channel: BaseChannel = when (channelType) {
            ChannelType.GROUP -> GroupChannel(context, manager, context.messageManager, obj)
            ChannelType.FEED -> FeedChannel(context, manager, context.messageManager, obj)
            // An open channel makes this throw, unlike the Sendbird Chat SDK, which does support
            // open channels.
            ChannelType.OPEN -> throw SendbirdException("Open channels are not supported.", SendbirdException.ERR_INVALID_PARAMETER)
        }
        channel.isDirty = isDirty
        if (upsert) upsertChannel(channel, broadcast = false)
        return channel
    }

    fun addCollection(collection: BaseMessageCollection<*>) = collections.add(collection)

    fun removeCollection(collection: BaseMessageCollection<*>) = collections.remove(collection)

    /** Changed or new messages of [channel]: its collections apply them (true: nothing here refuses them). */
    fun upsertMessagesAndNotify(channel: BaseChannel, messages: List<BaseMessage>): Boolean {
        collections.filter { it.channel.url == channel.url }.forEach { it.onMessagesUpserted(messages) }
        return true
    }

    /** Polls of the channel changed on the server: the messages carrying them in its collections take them. */
    fun updateMessagesWithPolls(channelUrl: String, polls: List<Poll>) =
        collections.filter { it.channel.url == channelUrl }.forEach { it.onPollsUpdated(polls) }

    /** Messages of the channel deleted on the server: its collections drop them. */
    fun deleteMessagesByIds(channelUrl: String, messageIds: List<Long>) =
        collections.filter { it.channel.url == channelUrl }.forEach { it.onMessagesDeleted(messageIds) }
}
