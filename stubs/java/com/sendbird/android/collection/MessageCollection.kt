package com.sendbird.android.collection

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.internal.caching.sync.MessageChangeLogsSync
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.log.Logger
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
internal class MessageList {
    private val messages = ArrayList<BaseMessage>()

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
abstract class BaseMessageCollection internal constructor(
    channel: GroupChannel,
    internal val params: MessageListParams,
    internal val startingPoint: Long,
) {
    @Volatile var channel: GroupChannel = channel
        internal set
    internal val className: String get() = javaClass.simpleName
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
    internal abstract val collectionHandler: MessageCollectionHandler?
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

    private val channelHandler = object : GroupChannelHandler() {
        override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            if (isDisposed || channel.url != this@BaseMessageCollection.channel.url) return
            (channel as? GroupChannel)?.let { this@BaseMessageCollection.channel = it }
            updateChannelLatestMessage(message)
            // a message that is not next to the loaded range would leave a hole: it comes with the next page
            if (_hasNext) return
            val (added, sent) = cachedMessages.upsert(listOf(message))
            notifyMessagesAdded(CollectionEventSource.EVENT_MESSAGE_RECEIVED, added)
            notifyMessagesUpdated(CollectionEventSource.EVENT_MESSAGE_SENT, sent)
        }

        override fun onChannelChanged(channel: BaseChannel) {
            if (isDisposed || channel.url != this@BaseMessageCollection.channel.url || channel !is GroupChannel) return
            this@BaseMessageCollection.channel = channel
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
        if (isDisposed) return runOnThreadOption(handler, BaseMessageCollectionInitializeClosure)
        if (isInitialized) return runOnThreadOption(handler, BaseMessageCollectionInitializeClosure3x1(this))
        isInitialized = true
        SendbirdChat.addChannelHandler(id, channelHandler)
        SendbirdChat.addConnectionHandler(id, connectionHandler)
        SendbirdChat.contextOrNull()?.channelManager?.channelCacheManager?.addCollection(this)
        runOnThreadOption(this, BaseMessageCollectionInitializeClosure3x2(AtomicReference(null), this, handler))
        val ts = startingPoint
        channel.getMessagesByTimestamp(ts, pageParams(params.previousResultSize, params.nextResultSize, true)) { list, e ->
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
        channel.getMessagesByTimestamp(ts, pageParams(params.previousResultSize, 0, false)) { list, e ->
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
        channel.getMessagesByTimestamp(ts, pageParams(0, size, false)) { list, e ->
            val result = AtomicReference<LoadResult?>(null)
            if (list != null) {
                val (added, sent) = cachedMessages.upsert(list)
                _hasNext = list.size >= size
                result.set(LoadResult(added, sent))
            }
            runOnThreadOption(this, BaseMessageCollectionLoadNextClosure2x1(AtomicReference(e), this, handler, result))
        }
    }

    /** After a reconnect: the channel again, then what changed while away. */
    internal fun checkChanges() {
        if (isDisposed) return
        GroupChannel.getChannel(channel.url) { ch, e ->
            if (ch != null) BaseMessageCollectionCheckChangesClosure1x1(this).invoke(ch)
            else if (e != null) Logger.w("${className}::checkChanges() failed: ${e.message}")
        }
    }

    internal fun refreshChannel(source: CollectionEventSource) {
        GroupChannel.getChannel(channel.url) { ch, _ ->
            if (ch != null && !isDisposed) {
                channel = ch
                notifyChannelUpdated(source)
            }
        }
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
        val sync = MessageChangeLogsSync(ctx, ctx.channelManager, channel, MessageChangeLogsParams(params.messagePayloadFilter), tokens)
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
        channel.getMessagesByTimestamp(cachedMessages.latestTs(), pageParams(0, HUGE_GAP_LIMIT, false)) { list, e ->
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
        channel.getMessagesByTimestamp(cachedMessages.latestTs(), pageParams(0, 1, false)) { list, _ ->
            if (list != null) {
                _hasNext = list.isNotEmpty()
                list.lastOrNull()?.let { updateChannelLatestMessage(it) }
            }
        }
    }

    /** Whether anything lies before the oldest loaded message. */
    internal fun confirmHasPrevious() {
        channel.getMessagesByTimestamp(cachedMessages.oldestTs(), pageParams(1, 0, false)) { list, _ ->
            if (list != null) isUnsafeHasPrevious = list.isNotEmpty()
        }
    }

    internal fun notifyDataSetChanged(fromCache: Boolean = false) {
        Logger.dev(">> $className::notifyDataSetChanged(fromCache=$fromCache), size=${cachedMessages.copyToList().size}")
    }

    internal fun notifyMessagesAdded(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (messages.isEmpty()) return
        runOnThreadOption(collectionHandler) { it.onMessagesAdded(MessageContext(source, messages[0].sendingStatus), channel, messages) }
    }

    internal fun notifyMessagesUpdated(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (messages.isEmpty()) return
        runOnThreadOption(collectionHandler) { it.onMessagesUpdated(MessageContext(source, messages[0].sendingStatus), channel, messages) }
    }

    internal fun notifyMessagesDeleted(source: CollectionEventSource, messages: List<BaseMessage>) {
        if (messages.isEmpty()) return
        runOnThreadOption(collectionHandler) { it.onMessagesDeleted(MessageContext(source, messages[0].sendingStatus), channel, messages) }
    }

    internal fun notifyChannelUpdated(source: CollectionEventSource) {
        runOnThreadOption(collectionHandler) { it.onChannelUpdated(GroupChannelContext(source), channel) }
    }

    internal fun notifyChannelDeleted(source: CollectionEventSource, channelUrl: String) {
        runOnThreadOption(collectionHandler) { it.onChannelDeleted(GroupChannelContext(source), channelUrl) }
        dispose()
    }

    internal fun notifyHugeGapDetected() {
        runOnThreadOption(collectionHandler, BaseMessageCollectionNotifyHugeGapDetectedClosure)
    }

    fun dispose() {
        if (isDisposed) return
        isDisposed = true
        SendbirdChat.removeChannelHandler(id)
        SendbirdChat.contextOrNull()?.connectionHandlers?.remove(id)
        SendbirdChat.contextOrNull()?.channelManager?.channelCacheManager?.removeCollection(this)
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
    @Volatile var messageCollectionHandler: MessageCollectionHandler?,
) : BaseMessageCollection(channel, params, startingPoint) {
    override val collectionHandler: MessageCollectionHandler? get() = messageCollectionHandler
}
