package com.sendbird.android.handler

import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.NotificationContext
import com.sendbird.android.collection.FeedChannelContext
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage

/** Chat SDK replacement: what every message collection tells its listener. */
interface BaseMessageCollectionHandler {
    /** The collection's range and the server's are too far apart to be filled; the listener reloads. */
    fun onHugeGapDetected()
}

/** Chat SDK replacement: a group channel's message collection events. */
interface MessageCollectionHandler : BaseMessageCollectionHandler {
    fun onMessagesAdded(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>)
    fun onMessagesUpdated(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>)
    fun onMessagesDeleted(context: MessageContext, channel: GroupChannel, messages: List<BaseMessage>)
    fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel)
    fun onChannelDeleted(context: GroupChannelContext, channelUrl: String)
}

/** Chat SDK replacement: a feed channel's notification collection events (the ones the built SDK files send). */
interface NotificationCollectionHandler : BaseMessageCollectionHandler {
    fun onMessagesAdded(context: NotificationContext, channel: FeedChannel, messages: List<BaseMessage>)
    fun onMessagesUpdated(context: NotificationContext, channel: FeedChannel, messages: List<BaseMessage>)
    fun onMessagesDeleted(context: NotificationContext, channel: FeedChannel, messages: List<BaseMessage>)
    fun onChannelUpdated(context: FeedChannelContext, channel: FeedChannel)
    fun onChannelDeleted(context: FeedChannelContext, channelUrl: String)
}

/** Chat SDK replacement: the two phases of a collection's first load (local cache, then the server). */
interface MessageCollectionInitHandler {
    fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?)
    fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?)
}

/** Chat SDK replacement: ids of the failed messages a collection dropped. */
fun interface RemoveFailedMessagesHandler {
    fun onResult(requestIds: List<String>?, e: SendbirdException?)
}

/** Chat SDK replacement: the answer of a members changelog request. */
fun interface MembersChangeLogsHandler {
    fun onResult(result: com.sendbird.android.user.MembersChangeLogsResult?, e: SendbirdException?)
}
