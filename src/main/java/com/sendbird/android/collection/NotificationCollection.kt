/*
 * Keeps a cached list of feed-channel notification messages in step with their server-side read
 * status, and checks for changes when the app returns to the foreground or the network reconnects.
 * On construction it subscribes a feed channel handler under an id unique to this instance. That
 * handler's last-read and status-update callbacks rewrite matching cached messages and then notify
 * the collection handler with a status-updated event. Commands reach handleCommand, which triggers
 * a change check only when the connection is not using a websocket. Refreshing the channel sends a
 * feed get request through the request queue and rebuilds the channel through the cache manager.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.caching.MessageUpsertResult
import com.sendbird.android.internal.channel.BaseInternalChannelHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.InternalFeedChannelHandler
import com.sendbird.android.internal.command.EnterForegroundCommand
import com.sendbird.android.internal.command.NetworkConnectedCommand
import com.sendbird.android.internal.command.RefreshNotificationCollectionCommand
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.GetRequest
import com.sendbird.android.internal.network.commands.api.channel.feed.GetFeedChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.open.GetOpenChannelRequest
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.poll.PollVoteEvent

class NotificationCollection internal constructor(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    withEventDispatcher: (EventDispatcher.() -> Unit) -> Unit,
    userId: String,
    channel: FeedChannel,
    params: MessageListParams,
    ts: Long,
    statCollector: StatCollector
) :
    BaseMessageCollection<FeedChannel>(
        context,
        channelManager,
        messageManager,
        withEventDispatcher,
        userId,
        channel,
        params,
        ts,
        statCollector
    ) {

    /**
     * Built from this instance's identity hash, so each collection subscribes and later
     * unsubscribes under its own id rather than a shared constant.
     */
    internal val notificationCollectionGroupChannelHandlerId: String =
        "NOTIFICATION_COLLECTION_GROUP_CHANNEL_HANDLER_ID_${System.identityHashCode(this)}"

    val feedChannel: FeedChannel
        get() = _channel

    /**
     * Registration happens at construction, so events are handled as soon as the collection
     * exists; unregisterEventHandler removes the handler using the same id.
     */
    init {
        registerEventHandler()
    }

    override fun registerEventHandler() {
        super.registerEventHandler()
        channelManager.subscribeInternal(
            notificationCollectionGroupChannelHandlerId,
            object : InternalFeedChannelHandler(object : BaseInternalChannelHandler {
                // Only offset-timestamp changes are forwarded; the other internal callbacks here
                // ignore their events.
                override fun onMessageOffsetTimestampChanged(channel: BaseChannel) {
                    handleMessageOffsetTimestampChanged(channel)
                }

                override fun onFeedbackUpdated(message: BaseMessage) = Unit

                override fun onLocalMessageCancelled(canceledMessage: BaseMessage) = Unit

                override fun onLocalMessageUpserted(upsertResult: MessageUpsertResult) = Unit

                override fun onMessageUpdateAckReceived(channel: BaseChannel, message: BaseMessage) = Unit

                override fun onPollVoteAckReceived(channel: GroupChannel, event: PollVoteEvent) = Unit
            }) {
                // A new last-read timestamp marks cached messages created before it as READ;
                // events for other channel URLs are ignored.
                override fun onMyLastReadUpdated(channel: BaseChannel, timestamp: Long) {
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatusBefore(timestamp)
                    }
                }

                override fun onNotificationMessageStatusUpdated(
                    channel: BaseChannel,
                    messages: List<BaseMessage>
                ) {
                    if (isCurrentChannel(channel.url)) {
                        updateAllNotificationMessageStatus(messages)
                    }
                }

                override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) = Unit
            }
        )
    }

    override fun unregisterEventHandler() {
        super.unregisterEventHandler()
        Logger.dev("unregister")
        // Removes the handler that registerEventHandler subscribed, looked up by the same
        // per-instance id.
        channelManager.unsubscribe(true, notificationCollectionGroupChannelHandlerId)
    }

    /**
     * takeWhile stops at the first cached message whose createdAt is not below the timestamp; for
     * example, with createdAt 10, 20, 30 and timestamp 25, only 10 and 20 are examined. Each one
     * not yet READ is cloned and the clone is set to READ, so this code does not modify the cached
     * objects directly. A null clone is dropped, and no event is sent when nothing changed.
     */
    private fun updateAllNotificationMessageStatusBefore(timestamp: Long) {
        Logger.d(">> updateAllNotificationMessageStatusBefore(ts=$timestamp)")
        val messages = cachedMessages
            .takeWhile { it.createdAt < timestamp }
            .mapNotNull { msg ->
                if (msg.notificationMessageStatus != NotificationMessageStatus.READ) {
                    BaseMessage.clone(msg)?.apply { notificationMessageStatus = NotificationMessageStatus.READ }
                } else {
                    null
                }
            }
        if (messages.isNotEmpty()) {
            // The cached copies are replaced with the READ clones before notifying, so the handler
            // sees the new state.
            cachedMessages.updateAllIfExist(messages)
            notifyMessagesUpdated(CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED, messages)
        }
    }

    private fun updateAllNotificationMessageStatus(notificationMessages: List<BaseMessage>) {
        Logger.d(">> updateAllNotificationMessageStatus()")
        // Keeps only the messages that updateIfExist reports as applied, so messages absent from
        // the cache are left out of the notification.
        val updatedMessages = notificationMessages.filter { msg ->
            cachedMessages.updateIfExist(msg)
        }
        if (updatedMessages.isNotEmpty()) {
            notifyMessagesUpdated(
                CollectionEventSource.EVENT_NOTIFICATION_MESSAGE_STATUS_UPDATED,
                updatedMessages
            )
        }
    }

    @Throws(SendbirdException::class)
    override fun refreshChannelByApi(): FeedChannel {
        val manager = channelManager
        val channelType = ChannelType.FEED
        val channelUrl = feedChannel.url
        // An empty URL fails fast: the invalid-arguments exception is logged, then thrown.
        if (channelUrl.isEmpty()) {
            val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.")
            Logger.w(e.message)
            throw e
        }
        manager.channelCacheManager.getChannelFromCache(channelUrl)
        // channelType is fixed to FEED, so only the GetFeedChannelRequest branch runs; the when
        // still has to cover every ChannelType value.
        val request: GetRequest = when (channelType) {
            ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, true)
            ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
            ChannelType.FEED -> GetFeedChannelRequest(channelUrl, true)
        }
        Logger.dev("fetching channel from api: $channelUrl")
        // get() blocks until the queued request finishes. On success the response is turned into a
        // channel by the cache manager and cast to FeedChannel. On failure the response's
        // exception is rethrown to the caller.
        return when (val response = manager.requestQueue.send(request).get()) {
            is Response.Success -> {
                Logger.dev("return from remote")
                manager.channelCacheManager.createChannel(channelType, response.value, false, true) as FeedChannel
            }
            is Response.Failure -> throw response.e
        }
    }

    internal fun refresh() {
        checkChanges()
    }

    override fun handleCommand(command: Command) {
        // Base handling runs first. Foreground, network-connected and refresh-notification
        // commands each call refresh only when isUsingWebSocket is false, and any other command is
        // ignored.
        super.handleCommand(command)
        when (command) {
            is EnterForegroundCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }

            is NetworkConnectedCommand -> {
                if (!command.isUsingWebSocket) {
                    refresh()
                }
            }

            is RefreshNotificationCollectionCommand -> if (!command.isUsingWebSocket) refresh()
            else -> {
                // no-op
            }
        }
    }

    /**
     * The getter returns null when the stored handler is not a NotificationCollectionHandler. The
     * setter rejects a non-null handler once the collection is disposed and logs a warning, while
     * null can still be set to clear it.
     */
    var notificationCollectionHandler: NotificationCollectionHandler?
        get() = _baseChannelMessageCollectionHandler as? NotificationCollectionHandler
        set(value) {
            if (value != null && isDisposed) {
                Logger.w("MessageCollectionHandler is not set because collection has been disposed")
                return
            }
            _baseChannelMessageCollectionHandler = value
        }
}
