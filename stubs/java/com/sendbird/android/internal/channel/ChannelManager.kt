package com.sendbird.android.internal.channel

import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.FeedChannelCompanionGetChannelInlinedGetChannelClosure
import com.sendbird.android.channel.FeedChannelCompanionRefreshInlinedGetChannelClosure
import com.sendbird.android.channel.FeedChannelRefreshInlinedGetChannelClosure
import com.sendbird.android.channel.NotificationData
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FeedChannelCallbackHandler
import com.sendbird.android.handler.FeedChannelHandler
import com.sendbird.android.internal.network.RequestQueue
import com.sendbird.android.internal.stats.NotificationStat
import com.sendbird.android.internal.utils.getAsOrNull
import com.sendbird.android.message.BaseMessage
import java.util.concurrent.ConcurrentHashMap
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.network.commands.ws.SendFileMessageCommand
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.MultipleFilesMessage
import com.sendbird.android.internal.caching.ChannelCacheManager
import com.sendbird.android.internal.main.SendbirdContext

/** Chat SDK replacement: the SDK's channel keeper - here the door to the channels it holds (SendbirdContext.channels). */
class ChannelManager internal constructor(val context: SendbirdContext) {
    @get:JvmName("getChannelCacheManager\$sendbird_release")
    internal val channelCacheManager: ChannelCacheManager = ChannelCacheManager(context)

    internal val requestQueue: RequestQueue get() = context.requestQueue

    /** The SDK's own channel handlers (collections' subscriptions), by key. */
    private val internalHandlers = ConcurrentHashMap<String, BaseChannelHandler>()

    internal fun subscribeInternal(key: String, handler: BaseChannelHandler) {
        internalHandlers[key] = handler
    }

    /** Drops the handler under [key] (an internal one, or the app's channel handler). */
    internal fun unsubscribe(isInternal: Boolean, key: String) {
        if (isInternal) internalHandlers.remove(key) else context.channelHandlers.remove(key)
    }

    private fun handlersOf(channel: BaseChannel?): List<BaseChannelHandler> =
        internalHandlers.values.filter { h -> channel == null || h.channelType == null || h.channelType == channel.channelType }

    /** Runs [block] for each of the SDK's channel handlers on the callback thread. */
    internal fun broadcast(block: (BaseChannelHandler) -> Unit) = handlersOf(null).forEach { h -> context.callback { block(h) } }

    /** The current user's last read time of a feed channel moved to [ts]. */
    internal fun handleMyLastReadUpdated(channel: BaseChannel, ts: Long) = handlersOf(channel).forEach { h ->
        if (h is InternalFeedChannelHandler) context.callback { h.onMyLastReadUpdated(channel, ts) }
        if (h is FeedChannelHandler && channel is FeedChannel) context.callback { h.onReadStatusUpdated(channel) }
    }

    /** Notification messages of a feed channel changed status (marked read). */
    internal fun handleNotificationMessageStatusUpdated(channel: BaseChannel, messages: List<BaseMessage>) = handlersOf(channel).forEach { h ->
        if (h is InternalFeedChannelHandler) context.callback { h.onNotificationMessageStatusUpdated(channel, messages) }
    }

    /** Keeps a notification stat (an impression or custom log of feed messages) for the stat collector; false when nothing collects. */
    internal fun appendNotificationStat(actionType: String, messages: List<BaseMessage>, topic: String? = null): Boolean {
        val collector = SendbirdChat.sendbirdChatMain(false).statCollector ?: return false
        messages.forEach { m ->
            val data = m.json.getAsOrNull<JsonObject>("notification_data")?.let { NotificationData(it) }
            collector.append(NotificationStat(actionType, data?.templateKey ?: "", m.channelUrl, data?.tags ?: emptyList(), m.messageId,
                NOTIFICATION_STAT_SOURCE, m.createdAt, topic))
        }
        return true
    }

    /** Gets a feed channel (from the cache when [cacheOnly] and it is clean) on the caller's thread; [handler] gets it. */
    internal fun getChannelLambda(channelType: ChannelType, isInternal: Boolean, channelUrl: String, cacheOnly: Boolean, handler: FeedChannelCallbackHandler?) =
        if (isInternal) FeedChannelCompanionRefreshInlinedGetChannelClosure(this, channelType, isInternal, channelUrl, cacheOnly, handler).invoke()
        else FeedChannelCompanionGetChannelInlinedGetChannelClosure(this, channelType, isInternal, channelUrl, cacheOnly, handler).invoke()

    /** Reloads a channel on the caller's thread; [handler] is told when done. */
    internal fun getChannelLambda(channelType: ChannelType, isInternal: Boolean, channelUrl: String, cacheOnly: Boolean, handler: CompletionHandler?) =
        FeedChannelRefreshInlinedGetChannelClosure(this, channelType, isInternal, channelUrl, cacheOnly, handler).invoke()

    /**
     * Sends a file message's [command] over the WebSocket; its ack is the sent message (a
     * MultipleFilesMessage: the replacement's only BaseFileMessage). When the socket fails and the
     * command has a fallback, the same message goes over REST; the handler's flag tells which answered.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun sendMessage(channel: BaseChannel, command: SendFileMessageCommand, handler: (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit) {
        context.send(command) { ack, e ->
            val fallback = command.fallbackApiHandler
            when {
                ack != null -> handler(Either.Left(MultipleFilesMessage(context, this, ack)), false)
                fallback != null -> context.async({ fallback.runFallbackApi() }) { received, err ->
                    if (received != null) handler(Either.Left(MultipleFilesMessage(context, this, received.json)), true)
                    else handler(Either.Right(err ?: SendbirdException("No answer.", SendbirdException.ERR_REQUEST_FAILED)), true)
                }
                else -> handler(Either.Right(e ?: SendbirdException("No answer.", SendbirdException.ERR_REQUEST_FAILED)), false)
            }
        }
    }
}

/** The source the SDK names in its notification stats. */
private const val NOTIFICATION_STAT_SOURCE = "notification"

/** The local cache's preference key of the last channel-list token synced in [order] (ChannelSync). */
internal fun lastSyncedToken(order: GroupChannelListQueryOrder): String = "KEY_LAST_SYNCED_TOKEN_" + order.value
