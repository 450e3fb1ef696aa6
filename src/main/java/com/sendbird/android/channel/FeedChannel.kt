package com.sendbird.android.channel

import com.sendbird.android.SendbirdChat
import com.sendbird.android.collection.NotificationCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FeedChannelCallbackHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.network.commands.api.channel.group.MarkAsReadRequest
import com.sendbird.android.internal.utils.Milliseconds
import com.sendbird.android.internal.utils.NamedExecutors
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.asJsonValueOrNull
import com.sendbird.android.internal.utils.jsonValueOrNull
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.internal.utils.submitOnce
import com.sendbird.android.internal.utils.toJsonArray
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.NotificationMessageStatus
import com.sendbird.android.params.MessageListParams
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState
import kotlin.concurrent.thread

/**
 * Each feed channel wraps a GroupChannel built from the same JSON, and url, name, createdAt,
 * membership, read state and counts are read from and written to that wrapped instance. State kept
 * on this object itself is limited to the category filter flag, the template label flag, the
 * notification categories and prevMyLastRead.
 */
public class FeedChannel(
    context: SendbirdContext,
    channelManager: ChannelManager,
    messageManager: MessageManager,
    obj: JsonObject,
) : BaseChannel(context, messageManager, channelManager, obj) {

    internal val groupChannel: GroupChannel = GroupChannel(context, channelManager, messageManager, obj)

    /**
     * Holds the highest myLastRead already reported to listeners, so update() only notifies when
     * the value moves forward. It starts at 0, so the first update with a positive myLastRead
     * (including the one run from init) always notifies.
     */
    private var prevMyLastRead: Long = 0L

    override var url: String
        get() = groupChannel.url
        protected set(value) { groupChannel._url = value }

    override var name: String
        get() = groupChannel.name
        protected set(value) { groupChannel._name = value }

    override var createdAt: Long
        get() = groupChannel.createdAt
        protected set(value) { groupChannel._createdAt = Milliseconds(value) }

    /**
     * Indicates whether notification category filtering has been enabled for the [FeedChannel].
     * Set to `true` if filter is enabled, `false` otherwise.
     */
    public var isCategoryFilterEnabled: Boolean = false
        private set

    /**
     * Indicates whether template label is enabled in the [FeedChannel].
     * Set to `true` if enabled, `false` otherwise.
     */
    public var isTemplateLabelEnabled: Boolean = true
        private set

    /**
     * Gets [NotificationCategory]s of the [FeedChannel].
     */
    public var notificationCategories: List<NotificationCategory> = emptyList()
        private set

    /**
     * This runs after the property initializers above, so groupChannel already exists, and the
     * defaults for the flags and categories are replaced by the values in obj.
     */
    init {
        update(obj)
    }

    public val members: List<Member> get() = groupChannel.members
    public val memberCount: Int get() = groupChannel.memberCount
    public val myMemberState: MemberState get() = groupChannel.myMemberState
    public val myLastRead: Long get() = groupChannel.myLastRead
    public val lastMessage: BaseMessage? get() = groupChannel.lastMessage
    public val unreadMessageCount: Int get() = groupChannel.unreadMessageCount

    override fun toJson(obj: JsonObject): JsonObject {
        synchronized(this) {
            groupChannel.toJson(obj)
            obj.addProperty("channel_type", ChannelType.FEED.value)
            obj.addProperty("is_category_filter_enabled", isCategoryFilterEnabled)
            obj.addProperty("is_template_label_enabled", isTemplateLabelEnabled)
            obj.add("categories", notificationCategories.map { it.toJson() }.toJsonArray())
        }
        return obj
    }

    override fun update(obj: JsonObject) {
        // The wrapped channel is updated first so that myLastRead, checked below, already reflects
        // obj.
        groupChannel.update(obj)
        // A missing or non-boolean key falls back to the same defaults as the property
        // initializers: filter off, label on.
        isCategoryFilterEnabled = obj.jsonValueOrNull<Boolean>("is_category_filter_enabled") ?: false
        isTemplateLabelEnabled = obj.jsonValueOrNull<Boolean>("is_template_label_enabled") ?: true
        // Array entries that are not JSON objects, or that NotificationCategory rejects with a
        // SendbirdException, are dropped rather than failing the whole update. A missing key gives
        // an empty list.
        notificationCategories = obj.jsonValueOrNull<JsonArray>("categories")
            ?.mapNotNull { it.asJsonValueOrNull<JsonObject>() }
            ?.mapNotNull { obj ->
                try {
                    NotificationCategory(obj)
                } catch (e: SendbirdException) {
                    null
                }
            } ?: emptyList()

        // If myLastRead has been updated, notify to listeners.
        if (prevMyLastRead < myLastRead) {
            prevMyLastRead = myLastRead
            // Listener notification is submitted to an executor under a fixed key instead of being
            // called inline. A backward or equal myLastRead never notifies.
            NamedExecutors.INSTANCE.submitOnce("ntf-mlr") { notifyMyLastReadUpdated() }
        }
    }

    private fun notifyMyLastReadUpdated() {
        Logger.d(">> FeedChannel::notifyMyLastReadUpdated()")

        channelManager.handleMyLastReadUpdated(this, myLastRead)
    }

    /**
     * Refreshes the channel.
     */
    public fun refresh(handler: CompletionHandler?) {
        // The manager, type and url are captured before the worker thread starts, so the lookup
        // uses the values from the moment of the call.
        val manager = channelManager
        val channelType = ChannelType.FEED
        val channelUrl = url
        if (channelUrl.isEmpty()) {
            val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                Logger.w(it.message)
            }
            // An empty url fails fast through the handler and never reaches the network.
            runOnThreadOption(handler) { it.onResult(e) }
        } else {
            thread {
                // This path uses cacheOnly = false so the channel is fetched rather than only read
                // from cache. The companion getChannel uses cacheOnly = true for the same type.
                manager.getChannelLambda(channelType, false, channelUrl, cacheOnly = false, handler)
            }
        }
    }

    /**
     * Marks as read the [FeedChannel].
     *
     * @param[handler] The result handler.
     * If it succeeds, [SendbirdException] is null. Otherwise, the exception is passed to the handler.
     */
    public fun markAsRead(handler: CompletionHandler?) {
        markAsRead(broadcast = false, handler)
    }

    internal fun markAsRead(broadcast: Boolean, handler: CompletionHandler?) {
        Logger.d(">> FeedChannel::markAsRead()")

        val request = MarkAsReadRequest(url, SendbirdChat.currentUser, emptyList())
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response.Success -> {
                    val currentUser = context.currentUser
                    if (currentUser != null) {
                        val json = response.value.asJsonObject
                        val updatedAt = json.jsonValueOrNull<Long>("ts")
                        if (updatedAt != null) {
                            Logger.dev("markAsRead prev-myLastRead: ${groupChannel.myLastRead}, ts: $updatedAt")
                            // Listeners are only notified when the read receipt actually changed.
                            // A missing "ts" or a null current user skips this step, but the call
                            // still succeeds.
                            if (groupChannel.updateReadReceipt(currentUser.userId, updatedAt)) {
                                notifyMyLastReadUpdated()
                            }
                        }
                    }

                    Logger.dev("unreadMessageCount: ${groupChannel.unreadMessageCount}, broadcast: $broadcast")

                    // Broadcast read receipt if necessary.
                    if (groupChannel.unreadMessageCount > 0 || broadcast) {
                        groupChannel.unreadMessageCount = 0
                        groupChannel.unreadMentionCount = 0
                        groupChannel.channelManager.channelCacheManager.upsertChannel(this, broadcast = true)
                        groupChannel.channelManager.broadcast { broadcastCallback ->
                            broadcastCallback.onMarkAllAsRead()
                        }
                    }

                    runOnThreadOption(handler) { it.onResult(null) }
                }
                is Response.Failure -> {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
        }
    }

    /**
     * Marks as the provided `messages` in the [FeedChannel] as read.
     *
     * @param[messages] A message list for marking as read.
     * @param[handler] The result handler.
     * If it succeeds, [SendbirdException] is null. Otherwise, the exception is passed to the handler.
     */
    public fun markAsRead(messages: List<BaseMessage>, handler: CompletionHandler?) {
        Logger.d(">> FeedChannel::markAsRead() by messages")

        // Only unread messages that belong to this feed channel are sent. Each is cloned and
        // marked READ, so the caller's instances are not changed. Messages that fail to clone are
        // dropped.
        val unreadMessages = messages
            .filter { it.notificationMessageStatus != NotificationMessageStatus.READ }
            .filter { it.channelType == ChannelType.FEED }
            .filter { it.channelUrl == url }
            .mapNotNull { BaseMessage.clone(it)?.apply { notificationMessageStatus = NotificationMessageStatus.READ } }
        // If nothing is left after filtering, the handler gets success without any request being
        // made.
        if (unreadMessages.isEmpty()) {
            runOnThreadOption(handler) { it.onResult(null) }
            return
        }

        val request = MarkAsReadRequest(url, SendbirdChat.currentUser, unreadMessages.map { it.messageId })
        context.requestQueue.send(request) { response ->
            when (response) {
                is Response.Success -> {
                    val json = response.value.asJsonObject
                    // Status listeners receive the READ-marked clones only after the server
                    // confirms the request.
                    groupChannel.channelManager.handleNotificationMessageStatusUpdated(this, unreadMessages)

                    // The unread count is taken from the server response, not computed locally. If
                    // it is absent, the cache and the onMarkAllMessagesAsRead broadcast are
                    // skipped.
                    val count = json.jsonValueOrNull<Int>("unread_message_count")
                    if (count != null) {
                        groupChannel.unreadMessageCount = count
                        groupChannel.channelManager.channelCacheManager.upsertChannel(this, broadcast = true)
                        groupChannel.channelManager.broadcast { broadcastCallback ->
                            broadcastCallback.onMarkAllMessagesAsRead()
                        }
                    }

                    Logger.dev("unreadMessageCount: ${groupChannel.unreadMessageCount}")

                    runOnThreadOption(handler) { it.onResult(null) }
                }
                is Response.Failure -> {
                    runOnThreadOption(handler) { it.onResult(response.e) }
                }
            }
        }
    }

    /**
     * Logs the impression for provided `messages` of this [FeedChannel].
     *
     * @param[messages] you delivered and want to log
     * @return `false` if the validation fails, check the warning log in that case.
     * `true` if the validation is passed, but it does not guarantee that the server API request is successfully done.
     */
    public fun logImpression(messages: List<BaseMessage>): Boolean =
        logImpression(messages, maxLogCount = LOG_IMPRESSION_LIMIT)

    /**
     * Logs a custom interaction with the given `topic` for provided `messages` of this [FeedChannel].
     *
     * @param[topic] The topic of the interaction.
     * @param[messages] you delivered and want to log
     * @return `false` if the validation fails, check the warning log in that case.
     * `true` if the validation is passed, but it does not guarantee that the server API request is successfully done.
     */
    public fun logCustom(topic: String, messages: List<BaseMessage>): Boolean =
        logCustom(topic, messages, maxLogCount = LOG_CUSTOM_LIMIT)

    internal fun logImpression(
        messages: List<BaseMessage>,
        maxLogCount: Int,
    ): Boolean {
        // Check `maxLogCount`
        if (messages.size > maxLogCount) {
            Logger.w("Impression log count is limited to $maxLogCount")
            return false
        }

        // The result reflects appendNotificationStat accepting the stat, not the request reaching
        // the server.
        return channelManager.appendNotificationStat(
            actionType = "impression",
            messages = messages.toList().filter { it.channelType == ChannelType.FEED },
        )
    }

    internal fun logCustom(
        topic: String,
        messages: List<BaseMessage>,
        maxLogCount: Int,
    ): Boolean {
        // Check `maxLogCount`
        if (messages.size > maxLogCount) {
            Logger.w("Custom log count is limited to $maxLogCount")
            return false
        }

        // Check if topic is valid
        if (topic.isEmpty() || topic.length > MAX_TOPIC_LENGTH) {
            Logger.w("Topic is empty or too long, max length is $MAX_TOPIC_LENGTH")
            return false
        }

        return channelManager.appendNotificationStat(
            actionType = "custom",
            messages = messages.toList().filter { it.channelType == ChannelType.FEED },
            topic = topic,
        )
    }

    public override fun toString(): String {
        return "FeedChannel(groupChannel=$groupChannel) ${super.toString()}" + ", isCategoryFilterEnabled=$isCategoryFilterEnabled" +
            ", isLabelEnabled=$isTemplateLabelEnabled" +
            ", categories=$notificationCategories"
    }

    override fun summarizedToString(): String {
        return "FeedChannel(groupChannel=${groupChannel.summarizedToString()} ${super.summarizedToString()}" +
            ", isCategoryFilterEnabled=$isCategoryFilterEnabled" +
            ", isLabelEnabled=$isTemplateLabelEnabled" +
            ", categories=$notificationCategories)"
    }

    /**
     * Creates a [NotificationCollection] instance using the provided [MessageListParams] and some other conditions.
     *
     * @param[messageListParams] a [MessageListParams] instance to filter the result
     * @param[startingPoint] a timestamp to indicate the baseline when fetching results
     * @param[handler] a notification collection handler.
     *
     * @return the created collection instance
     */
    public fun createNotificationCollection(
        messageListParams: MessageListParams,
        startingPoint: Long = Long.MAX_VALUE,
        handler: NotificationCollectionHandler? = null,
    ): NotificationCollection = SendbirdChat.sendbirdChatMain.createNotificationCollection(
        this,
        messageListParams.copy(),
        startingPoint,
        handler,
    )

    /**
     * Creates a copy of this [FeedChannel].
     */
    public fun clone(): FeedChannel = FeedChannel(
        context,
        channelManager,
        messageManager,
        toJson(),
    )

    public companion object {
        // These are the maximum number of messages per logCustom or logImpression call. Lists
        // longer than this are rejected whole, not truncated.
        public const val LOG_CUSTOM_LIMIT: Int = 30
        public const val LOG_IMPRESSION_LIMIT: Int = 30
        public const val MAX_TOPIC_LENGTH: Int = 15

        /**
         * Creates a copy of the given [FeedChannel].
         */
        @JvmStatic
        public fun clone(channel: FeedChannel): FeedChannel = FeedChannel(
            channel.context,
            channel.channelManager,
            channel.messageManager,
            channel.toJson(),
        )

        /**
         * Gets a [FeedChannel] by its URL.
         */
        @JvmStatic
        public fun getChannel(
            channelUrl: String,
            handler: FeedChannelCallbackHandler?
        ) {
            // The manager here comes from the SendbirdChat singleton, not from an instance.
            val channelManager = SendbirdChat.sendbirdChatMain.channelManager
            val channelType = ChannelType.FEED
            if (channelUrl.isEmpty()) {
                val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                    Logger.w(it.message)
                }
                runOnThreadOption(handler) { it.onResult(null, e) }
            } else {
                thread {
                    // The second argument is false, so getChannel reads from cache only. Compare
                    // refresh below, which passes true and cacheOnly = false.
                    channelManager.getChannelLambda(channelType, false, channelUrl, cacheOnly = true, handler)
                }
            }
        }

        // Unlike getChannel, this uses true for the second argument and cacheOnly = false. It also
        // reports results through a FeedChannelCallbackHandler, not a CompletionHandler.
        internal fun refresh(
            channelUrl: String,
            handler: FeedChannelCallbackHandler?
        ) {
            val channelManager = SendbirdChat.sendbirdChatMain.channelManager
            val channelType = ChannelType.FEED
            if (channelUrl.isEmpty()) {
                val e = SendbirdInvalidArgumentsException("channelUrl shouldn't be empty.").also {
                    Logger.w(it.message)
                }
                runOnThreadOption(handler) { it.onResult(null, e) }
            } else {
                thread {
                    channelManager.getChannelLambda(channelType, true, channelUrl, cacheOnly = false, handler)
                }
            }
        }
    }
}
