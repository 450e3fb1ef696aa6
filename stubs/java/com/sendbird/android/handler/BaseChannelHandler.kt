package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User

/**
 * Chat SDK replacement: the events of a channel the SDK tells its channel handlers (the channel
 * manager's subscriptions). [channelType] is the kind of channel whose events the handler takes
 * (null: every kind).
 */
abstract class BaseChannelHandler(internal val channelType: ChannelType?) {
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)
    open fun onChannelChanged(channel: BaseChannel) {}
    /** The user read every message of a channel (the SDK's own handlers refresh what counts unread ones). */
    open fun onMarkAllAsRead() {}
    /** The user read the given messages of a channel. */
    open fun onMarkAllMessagesAsRead() {}
    open fun onChannelFrozen(channel: BaseChannel) {}
    open fun onChannelUnfrozen(channel: BaseChannel) {}
    open fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}
    open fun onMetaCountersDeleted(channel: BaseChannel, keys: List<String>) {}
    open fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: Map<String, Int>) {}
    open fun onMetaDataCreated(channel: BaseChannel, metaDataMap: Map<String, String>) {}
    open fun onMetaDataDeleted(channel: BaseChannel, keys: List<String>) {}
    open fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: Map<String, String>) {}
    open fun onOperatorUpdated(channel: BaseChannel) {}
    open fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}
    open fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {}
    open fun onUserBanned(channel: BaseChannel, restrictedUser: RestrictedUser) {}
    open fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}
    open fun onUserUnbanned(channel: BaseChannel, user: User) {}
    open fun onUserUnmuted(channel: BaseChannel, user: User) {}
}

/** Chat SDK replacement: the answer of a feed channel request. */
fun interface FeedChannelCallbackHandler {
    fun onResult(channel: com.sendbird.android.channel.FeedChannel?, e: com.sendbird.android.exception.SendbirdException?)
}

/** Chat SDK replacement: the answer of a feed channel list query. */
fun interface FeedChannelsCallbackHandler {
    fun onResult(channels: List<com.sendbird.android.channel.FeedChannel>?, e: com.sendbird.android.exception.SendbirdException?)
}
