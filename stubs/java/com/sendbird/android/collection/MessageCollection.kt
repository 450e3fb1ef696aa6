package com.sendbird.android.collection

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.BaseMessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.NotificationCollectionHandler
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.caching.sync.MessageChangeLogsSync
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.poll.Poll
import com.sendbird.android.params.MessageChangeLogsParams
import com.sendbird.android.params.MessageListParams
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/** Chat SDK replacement: the context of a group channel message event (what caused it and the messages' sending status). */
class MessageContext(collectionEventSource: CollectionEventSource, val messagesSendingStatus: SendingStatus) :
    BaseMessageContext(collectionEventSource, null) {
    override fun toString(): String = "MessageContext(messagesSendingStatus=$messagesSendingStatus) " + super.toString()
}

/** Chat SDK replacement: the context of a group channel event. */
class GroupChannelContext(collectionEventSource: CollectionEventSource) : BaseChannelContext(collectionEventSource, null) {
    override fun toString(): String = "GroupChannelContext() " + super.toString()
}

/** Chat SDK replacement: a collection's messages, oldest first, one entry a message (by id, or by request id while pending). */
internal class MessageList : Iterable<BaseMessage> {
    private val messages = ArrayList<BaseMessage>()

    /** Oldest first, over a copy (the list may change while it is read). */
    override fun iterator(): Iterator<BaseMessage> = copyToList().iterator()

    @Synchronized fun copyToList(): List<BaseMessage> = messages.toList()
    @Synchronized fun isEmpty(): Boolean = messages.isEmpty()
    @Synchronized fun oldestTs(): Long = messages.getOldestTsIfSorted()
    @Synchronized fun latestTs(): Long = messages.getLatestTsIfSorted()

    /** Puts [list] in; answers the messages new to this list and those that replaced a pending copy of themselves. */
    @Synchronized fun upsert(list: List<BaseMessage>): Pair<List<BaseMessage>, List<BaseMessage>> {
        val added = ArrayList<BaseMessage>()
        val sent = ArrayList<BaseMessage>()
        for (m in list) {
            val i = messages.indexOfFirst { (m.messageId > 0 && it.messageId == m.messageId) || (m.requestId.isNotEmpty() && it.requestId == m.requestId) }
            if (i < 0) added.add(m) else {
                if (messages[i].sendingStatus != SendingStatus.SUCCEEDED && m.sendingStatus == SendingStatus.SUCCEEDED) sent.add(m)
                messages.removeAt(i)
            }
            messages.add(m)
        }
        messages.sortBy { it.createdAt }
        return added to sent
    }

    /** Replaces the held copy of [message] (same id); false when it is not held. */
    @Synchronized fun updateIfExist(message: BaseMessage): Boolean {
        val i = messages.indexOfFirst { it.messageId == message.messageId }
        if (i < 0) return false
        messages[i] = message
        return true
    }

    @Synchronized fun updateAllIfExist(list: List<BaseMessage>) = list.forEach { updateIfExist(it) }

    /** Drops the messages created before [ts]; answers them. */
    @Synchronized fun removeOlderThan(ts: Long): List<BaseMessage> {
        val gone = messages.filter { it.createdAt < ts }
        messages.removeAll(gone)
        return gone
    }

    @Synchronized fun removeByIds(ids: List<Long>): List<BaseMessage> {
        val gone = messages.filter { it.messageId in ids }
        messages.removeAll(gone)
        return gone
    }
}

/**
 * Chat SDK replacement: the core of a message collection. It pages a channel from [startingPoint]
 * (previous and next through GroupChannel.getMessagesByTimestamp), keeps the loaded messages, and
 * tells its handler what changed: messages received on the WebSocket, the channel changing, and,
 * after a reconnect, the changelogs and the gap to the server's latest messages. There is no local
 * cache here, so the cache phase of initialize answers the (empty) loaded list.
 */
abstract class BaseMessageCollection<T : BaseChannel> internal constructor(
    channel: T,
    internal val params: MessageListParams,
    internal val startingPoint: Long,
) {
    @Volatile internal var _channel: T = channel
    val channel: T get() = _channel

    /**
     * The SDK's shape: made with the SDK's parts; until it is disposed it hears the context's
     * commands (app and connection events) through [withEventDispatcher].
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        messageManager: MessageManager,
        withEventDispatcher: (EventDispatcher.() -> Unit) -> Unit,
        userId: String,
        channel: T,
        params: MessageListParams,
        startingPoint: Long,
        statCollector: StatCollector,
    ) : this(channel, params, startingPoint) {
        _channelManager = channelManager
        this.withEventDispatcher = withEventDispatcher
        withEventDispatcher { subscribe(this@BaseMessageCollection) { command -> if (!isDisposed) handleCommand(command) } }
    }

    private var _channelManager: ChannelManager? = null
    private var withEventDispatcher: ((EventDispatcher.() -> Unit) -> Unit)? = null
    internal val channelManager: ChannelManager get() = _channelManager ?: _channel.context.channelManager
    internal val className: String get() = javaClass.simpleName
    /**
     * Internal only: the SDK's collection hands its loaded messages out as succeededMessages,
     * pendingMessages and failedMessages, which this stub does not offer.
     */
    internal val cachedMessages = MessageList()
    @Volatile internal var _hasNext: Boolean = startingPoint != Long.MAX_VALUE
    /** "Unsafe": it holds until a page or a check shows there is nothing older. */
    @Volatile internal var isUnsafeHasPrevious: Boolean = true
    @Volatile private var latestMessage: BaseMessage? = null
    @Volatile private var changeLogsTs: Long = System.currentTimeMillis()
    /** Where the last changelog page ended (the server's token); empty: from [changeLogsTs]. */
    @Volatile private var changeLogsToken: String = ""
    @Volatile var isDisposed: Boolean = false
        private set
    @Volatile internal var isInitialized: Boolean = false
    /** The listener (a MessageCollectionHandler for group channels, a NotificationCollectionHandler for feed channels). */
    @Volatile internal var _baseChannelMessageCollectionHandler: BaseMessageCollectionHandler? = null
    private val id = "COLLECTION_" + UUID.randomUUID()

    val hasNext: Boolean get() = _hasNext
    val hasPrevious: Boolean get() = isUnsafeHasPrevious

    private fun pageParams(previous: Int, next: Int, inclusive: Boolean) = MessageListParams().also {
        it.previousResultSize = previous
        it.nextResultSize = next
        it.isInclusive = inclusive
        it.messageTypeFilter = params.messageTypeFilter
        it.customType = params.customType
        it.messagePayloadFilter = params.messagePayloadFilter
    }

    /** The channel that holds this collection's messages: a group channel itself, else a group view of [c] (a feed channel's messages are its group channel's). */
    private fun groupView(c: BaseChannel): GroupChannel = c as? GroupChannel ?: GroupChannel(c.context, c.toJson())

    /** Takes [c] as this collection's channel when it is one of its kind. */
    @Suppress("UNCHECKED_CAST")
    private fun takeChannel(c: BaseChannel): Boolean {
        if (!_channel.javaClass.isInstance(c)) return false
        _channel = c as T
        return true
    }

    internal fun isCurrentChannel(channelUrl: String): Boolean = channelUrl == _channel.url

    /**
     * Hears only received messages and channel changes, unlike the SDK's collection, which also
     * applies live edits, deletions and the channel's own deletion as they arrive; here edits and
     * deletions reach the collection only through the changelogs after a reconnect.
     */
    private val channelHandler = object : GroupChannelHandler() {
        override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            if (isDisposed || !isCurrentChannel(channel.url)) return
            takeChannel(channel)
            updateChannelLatestMessage(message)
            // a message that is not next to the loaded range would leave a hole: it comes with the next page
            if (_hasNext) return
            val (added, sent) = cachedMessages.upsert(listOf(message))
            notifyMessagesAdded(CollectionEventSource.EVENT_MESSAGE_RECEIVED, added)
            notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, sent)
        }

        override fun onChannelChanged(channel: BaseChannel) {
            if (isDisposed || !isCurrentChannel(channel.url) || !takeChannel(channel)) return
            handleMessageOffsetTimestampChanged(channel)
            notifyChannelUpdated(CollectionEventSource.EVENT_CHANNEL_CHANGED)
        }
    }

    private val connectionHandler = object : ConnectionHandler {
        override fun onConnected(userId: String) {}
        override fun onDisconnected(userId: String) {}
        override fun onReconnectSucceeded() = checkChanges()
    }

    /** First load: the cache phase, then a page around [startingPoint] from the server. */
    fun initialize(handler: MessageCollectionInitHandler?) {
        // Takes only a handler, unlike the SDK's initialize, which is also given a
        // MessageCollectionInitPolicy.
        if (isDisposed) return runOnThreadOption(handler, BaseMessageCollectionInitializeClosure)
        if (isInitialized) return runOnThreadOption(handler, BaseMessageCollectionInitializeClosure3x1(this))
        isInitialized = true
        registerEventHandler()
        runOnThreadOption(this, BaseMessageCollectionInitializeClosure3x2(AtomicReference(null), this, handler))
        val ts = startingPoint
        groupView(channel).getMessagesByTimestamp(ts, pageParams(params.previousResultSize, params.nextResultSize, true)) { list, e ->
            val apiError = AtomicReference(e)
            val result = AtomicReference<LoadResult?>(null)
            if (list != null) {
                val (_, sent) = cachedMessages.upsert(list)
                isUnsafeHasPrevious = list.count { it.createdAt <= ts } >= params.previousResultSize
                _hasNext = ts != Long.MAX_VALUE && list.count { it.createdAt >= ts } >= params.nextResultSize
                result.set(LoadResult(list, sent))
            }
            runOnThreadOption(this, BaseMessageCollectionInitializeClosure3x9(apiError, this, handler, result))
        }
    }

    /** The page before the oldest loaded message. */
    fun loadPrevious(handler: BaseMessagesHandler?) {
        if (isDisposed || !isUnsafeHasPrevious) return runOnThreadOption(handler) { it.onResult(emptyList(), null) }
        val ts = if (cachedMessages.isEmpty()) startingPoint else cachedMessages.oldestTs()
        groupView(channel).getMessagesByTimestamp(ts, pageParams(params.previousResultSize, 0, false)) { list, e ->
            val result = AtomicReference<LoadResult?>(null)
            if (list != null) {
                val (added, sent) = cachedMessages.upsert(list)
                isUnsafeHasPrevious = list.size >= params.previousResultSize
                result.set(LoadResult(added, sent))
            }
            runOnThreadOption(this, BaseMessageCollectionLoadPreviousClosure2x1(AtomicReference(e), this, handler, result))
        }
    }

    /** The page after the latest loaded message. */
    fun loadNext(handler: BaseMessagesHandler?) {
        if (isDisposed || !_hasNext) return runOnThreadOption(handler) { it.onResult(emptyList(), null) }
        val ts = if (cachedMessages.isEmpty()) startingPoint else cachedMessages.latestTs()
        val size = params.nextResultSize.coerceAtLeast(1)
        groupView(channel).getMessagesByTimestamp(ts, pageParams(0, size, false)) { list, e ->
            val result = AtomicReference<LoadResult?>(null)
            if (list != null) {
                val (added, sent) = cachedMessages.upsert(list)
                _hasNext = list.size >= size
                result.set(LoadResult(added, sent))
            }
            runOnThreadOption(this, BaseMessageCollectionLoadNextClosure2x1(AtomicReference(e), this, handler, result))
        }
    }

    /** Listens to the channel's events and the connection (idempotent: one subscription a collection). */
    internal open fun registerEventHandler() {
        SendbirdChat.addChannelHandler(id, channelHandler)
        SendbirdChat.addConnectionHandler(id, connectionHandler)
        SendbirdChat.contextOrNull()?.channelManager?.channelCacheManager?.addCollection(this)
    }

    internal open fun unregisterEventHandler() {
        SendbirdChat.removeChannelHandler(id)
        SendbirdChat.contextOrNull()?.connectionHandlers?.remove(id)
        SendbirdChat.contextOrNull()?.channelManager?.channelCacheManager?.removeCollection(this)
        withEventDispatcher?.invoke { unsubscribe(this@BaseMessageCollection) }
    }

    /** A command or connection event told to the collection; the kinds of collection that act on one override this. */
    internal open fun handleCommand(command: Command) {}

    /** The channel as the server has it now (runs on a worker thread). */
    @Throws(SendbirdException::class)
    internal abstract fun refreshChannelByApi(): T

    /** The channel again, by its own kind's request; [done] runs with it (or not at all when it fails). */
    private fun fetchChannel(done: (T) -> Unit) {
        val c = _channel
        if (c is GroupChannel) {
            @Suppress("UNCHECKED_CAST")
            GroupChannel.getChannel(c.url) { ch, e ->
                if (ch != null) done(ch as T)
                else if (e != null) Logger.w("${className}::fetchChannel() failed: ${e.message}")
            }
            return
        }
        val ctx = c.context ?: SendbirdChat.contextOrNull() ?: return
        ctx.async({ refreshChannelByApi() }) { ch, e ->
            if (ch != null) done(ch)
            else if (e != null) Logger.w("${className}::fetchChannel() failed: ${e.message}")
        }
    }

    /** After a reconnect: the channel again, then what changed while away. */
    internal fun checkChanges() {
        if (isDisposed) return
        fetchChannel { ch -> BaseMessageCollectionCheckChangesClosure1x1(this).invoke(groupView(ch)) }
    }

    internal fun refreshChannel(source: CollectionEventSource) {
        fetchChannel { ch ->
            if (!isDisposed) {
                _channel = ch
                notifyChannelUpdated(source)
            }
        }
    }

    /** The channel's message offset moved (messages before it are hidden from the user): the loaded ones before it go. */
    internal fun handleMessageOffsetTimestampChanged(channel: BaseChannel) {
        if (isDisposed || !isCurrentChannel(channel.url)) return
        val offset = groupView(channel).messageOffsetTimestamp ?: return
        notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, cachedMessages.removeOlderThan(offset))
    }

    /** Edits and deletions since the last look (the SDK's MessageChangeLogsSync), applied to the loaded messages. */
    internal fun requestChangeLogs() {
        val ctx = channel.context ?: SendbirdChat.contextOrNull() ?: return
        val since = changeLogsTs
        changeLogsTs = System.currentTimeMillis()
        val tokens = object : TokenDataSource {
            @Volatile private var token: String? = changeLogsToken
            override fun getToken(): String? = token
            override fun getDefaultTimestamp(): Long = since
            override fun invalidateToken() {
                token = null
            }
        }
        val sync = MessageChangeLogsSync(ctx, ctx.channelManager, groupView(channel), MessageChangeLogsParams(params.messagePayloadFilter), tokens)
        ctx.async({ sync.run { result -> changeLogsToken = result.token } }) { _, e ->
            if (e != null) Logger.w("${className}::requestChangeLogs() failed: ${e.message}")
        }
    }

    /** Changed messages of this channel (a changelog page): those in the loaded range are updated. */
    internal fun onMessagesUpserted(updated: List<BaseMessage>) {
        if (isDisposed) return
        val oldest = cachedMessages.oldestTs()
        val inRange = updated.filter { it.createdAt >= oldest }
        cachedMessages.upsert(inRange)
        notifyMessagesUpdated(CollectionEventSource.MESSAGE_CHANGELOG, inRange)
    }

    /** Changed polls of this channel (a poll changelog page): the loaded messages carrying them are updated. */
    internal fun onPollsUpdated(polls: List<Poll>) {
        if (isDisposed) return
        val changed = cachedMessages.copyToList().filterIsInstance<UserMessage>().filter { m -> polls.any { m.applyPoll(it) } }
        notifyMessagesUpdated(CollectionEventSource.MESSAGE_CHANGELOG, changed)
    }

    internal fun onMessagesDeleted(deletedIds: List<Long>) {
        if (isDisposed) return
        notifyMessagesDeleted(CollectionEventSource.MESSAGE_CHANGELOG, cachedMessages.removeByIds(deletedIds))
    }

    /** Fetches what came after the latest loaded message; a full page means the gap is too large to fill. */
    internal fun internalCheckHugeGapAndFillGap() {
        if (_hasNext || cachedMessages.isEmpty()) return
        groupView(channel).getMessagesByTimestamp(cachedMessages.latestTs(), pageParams(0, HUGE_GAP_LIMIT, false)) { list, e ->
            if (list == null || e != null || isDisposed) return@getMessagesByTimestamp
            if (list.shouldFillMore(HUGE_GAP_LIMIT, Long.MAX_VALUE)) {
                runOnThreadOption(this, BaseMessageCollectionInternalCheckHugeGapAndFillGapClosure1x1(this))
                return@getMessagesByTimestamp
            }
            val (added, sent) = cachedMessages.upsert(list)
            if (added.isNotEmpty()) runOnThreadOption(this, BaseMessageCollectionInternalCheckHugeGapAndFillGapClosure1x2(this, added))
            if (sent.isNotEmpty()) runOnThreadOption(this, BaseMessageCollectionInternalCheckHugeGapAndFillGapClosure1x3(this, sent))
        }
    }

    internal fun updateChannelLatestMessage(message: BaseMessage?) {
        latestMessage = message
    }

    /** Whether anything lies after the latest loaded message. */
    internal fun confirmHasNext() {
        groupView(channel).getMessagesByTimestamp(cachedMessages.latestTs(), pageParams(0, 1, false)) { list, _ ->
            if (list != null) {
                _hasNext = list.isNotEmpty()
                list.lastOrNull()?.let { updateChannelLatestMessage(it) }
            }
        }
    }

    /** Whether anything lies before the oldest loaded message. */
    internal fun confirmHasPrevious() {
        groupView(channel).getMessagesByTimestamp(cachedMessages.oldestTs(), pageParams(1, 0, false)) { list, _ ->
            if (list != null) isUnsafeHasPrevious = list.isNotEmpty()
        }
    }

    internal fun notifyDataSetChanged(fromCache: Boolean = false) {
        Logger.dev(">> $className::notifyDataSetChanged(fromCache=$fromCache), size=${cachedMessages.copyToList().size}")
    }

    internal fun notifyMessagesAdded(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (messages.isEmpty()) return
        runOnThreadOption(_baseChannelMessageCollectionHandler, BaseMessageCollectionNotifyMessagesAddedClosure(channel, source, messages))
    }

    internal fun notifyMessagesUpdated(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (messages.isEmpty()) return
        runOnThreadOption(_baseChannelMessageCollectionHandler, BaseMessageCollectionNotifyMessagesUpdatedClosure(channel, source, messages))
    }

    internal fun notifyMessagesDeleted(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (messages.isEmpty()) return
        runOnThreadOption(_baseChannelMessageCollectionHandler, BaseMessageCollectionNotifyMessagesDeletedClosure(channel, source, messages))
    }

    internal fun notifyChannelUpdated(source: CollectionEventSource) {
        runOnThreadOption(_baseChannelMessageCollectionHandler, BaseMessageCollectionNotifyChannelUpdatedClosure(channel, source))
    }

    internal fun notifyChannelDeleted(source: CollectionEventSource, channelUrl: String) {
        runOnThreadOption(_baseChannelMessageCollectionHandler, BaseMessageCollectionNotifyChannelDeletedClosure(source, channelUrl))
        dispose()
    }

    internal fun notifyHugeGapDetected() {
        runOnThreadOption(_baseChannelMessageCollectionHandler, BaseMessageCollectionNotifyHugeGapDetectedClosure)
    }

    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        unregisterEventHandler()
    }

    companion object {
        /** More new messages than this after a reconnect is a gap the collection does not fill. */
        internal const val HUGE_GAP_LIMIT = 300
    }
}

/** Chat SDK replacement: a group channel's message collection (GroupChannel.createMessageCollection). */
class MessageCollection internal constructor(
    channel: GroupChannel,
    params: MessageListParams,
    startingPoint: Long,
    messageCollectionHandler: MessageCollectionHandler?,
) : BaseMessageCollection<GroupChannel>(channel, params, startingPoint) {
    init {
        _baseChannelMessageCollectionHandler = messageCollectionHandler
    }

    var messageCollectionHandler: MessageCollectionHandler?
        get() = _baseChannelMessageCollectionHandler as? MessageCollectionHandler
        set(value) {
            _baseChannelMessageCollectionHandler = value
        }

    @Throws(SendbirdException::class)
    override fun refreshChannelByApi(): GroupChannel {
        val ctx = channel.context ?: SendbirdChat.requireContext()
        return GroupChannel(ctx, ctx.request(GetGroupChannelRequest(channel.url)))
    }
}
