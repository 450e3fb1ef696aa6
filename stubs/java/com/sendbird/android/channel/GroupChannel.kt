package com.sendbird.android.channel

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.query.GroupChannelListQuery
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseMessagesHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.GetMessageChangeLogsHandler
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.MyMutedInfoHandler
import com.sendbird.android.handler.ReactionHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.channel.MutedInfoResult
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.message.MessageManager
import com.sendbird.android.internal.utils.Milliseconds
import com.sendbird.android.internal.message.MessageChunk
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.network.commands.api.channel.group.AddReactionRequest
import com.sendbird.android.internal.network.commands.api.channel.group.BanUserRequest
import com.sendbird.android.internal.network.commands.api.channel.group.DeleteReactionRequest
import com.sendbird.android.internal.network.commands.api.channel.group.FreezeChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetMessageListRequest
import com.sendbird.android.internal.network.commands.api.channel.group.GetMyMutedInfoRequest
import com.sendbird.android.internal.network.commands.api.channel.group.JoinGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.LeaveGroupChannelRequest
import com.sendbird.android.internal.network.commands.api.channel.group.MarkAsReadRequest
import com.sendbird.android.internal.network.commands.api.channel.group.SetChannelPushTriggerOptionRequest
import com.sendbird.android.internal.network.commands.api.channel.group.UploadFileRequest
import com.sendbird.android.internal.network.commands.api.message.MessageChangeLogRequest
import com.sendbird.android.internal.network.commands.ws.SendSBCommand
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.getAsOrNull
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.internal.caching.sync.MessageChangeLogsResult
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ReplyType
import com.sendbird.android.message.SendingStatus
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.MemberListQueryParams
import com.sendbird.android.params.MessageChangeLogsParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.user.Member
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.User
import com.sendbird.android.user.query.MemberListQuery
import com.sendbird.android.user.query.OperatorListQuery
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/** Chat SDK replacement: what every channel has. */
abstract class BaseChannel internal constructor(internal val context: SendbirdContext, @Volatile internal var json: JsonObject) {
    /** The SDK's shape: a channel made by its channel manager (the message and channel managers it works through). */
    internal constructor(context: SendbirdContext, messageManager: MessageManager, channelManager: ChannelManager, obj: JsonObject) : this(context, obj) {
        _messageManager = messageManager
        _channelManager = channelManager
    }

    internal var _messageManager: MessageManager? = null
    internal var _channelManager: ChannelManager? = null
    internal val messageManager: MessageManager get() = _messageManager ?: context.messageManager
    internal val channelManager: ChannelManager get() = _channelManager ?: context.channelManager

    /** Kept from the cache while the server's copy could not be had (it may be stale). */
    @Volatile internal var isDirty: Boolean = false

    open val url: String get() = json.getAsOrNull<String>("channel_url") ?: ""
    open val name: String get() = json.getAsOrNull<String>("name") ?: ""
    val coverUrl: String get() = json.getAsOrNull<String>("cover_url") ?: ""
    open val createdAt: Long get() = json.getAsOrNull<Long>("created_at") ?: 0L
    val data: String get() = json.getAsOrNull<String>("data") ?: ""
    val customType: String get() = json.getAsOrNull<String>("custom_type") ?: ""
    val isFrozen: Boolean get() = json.getAsOrNull<Boolean>("freeze") ?: false
    /** The channel's kind (group channels say so themselves; a feed channel is one). */
    open val channelType: ChannelType get() = if (this is FeedChannel) ChannelType.FEED else ChannelType.OPEN
    val isOpenChannel: Boolean get() = channelType == ChannelType.OPEN

    /** Whether the SDK keeps this channel's messages (group channels). */
    @get:JvmName("isMessageCacheSupported\$sendbird_release")
    internal val isMessageCacheSupported: Boolean get() = channelType == ChannelType.GROUP

    /** The current user's role in this channel. */
    val currentUserRole: Role get() = Role.from(json.getAsOrNull<String>("my_role"))

    fun serialize(): ByteArray = ByteSerializer.toBytes(json)

    /** This channel's JSON (as the server sends it) written into [obj]. */
    internal open fun toJson(obj: JsonObject = JsonObject()): JsonObject {
        json.entrySet().forEach { (k, v) -> obj.add(k, v.deepCopy()) }
        return obj
    }

    /** The server's newer JSON of this channel. */
    internal open fun update(obj: JsonObject) {
        if (obj.has("channel_url")) json = obj
    }

    /** A short description for the logs. */
    internal open fun summarizedToString(): String = "${javaClass.simpleName}(url='$url', name='$name')"

    companion object {
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseChannel? =
            ByteSerializer.fromBytes(data)?.let { GroupChannel(SendbirdChat.contextOrNull() ?: SendbirdContext("", null), it) }
    }
}

/**
 * Chat SDK replacement: a group channel (groups and 1:1 chats). Reads go over REST through the
 * SDK's request classes; sends and typing go over the WebSocket. Handlers run on the SDK's
 * callback thread.
 */
class GroupChannel internal constructor(context: SendbirdContext, json: JsonObject) : BaseChannel(context, json) {
    /** The SDK's shape: made by the channel manager. */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, messageManager: MessageManager, obj: JsonObject) :
        this(context, obj) {
        _channelManager = channelManager
        _messageManager = messageManager
    }

    enum class PushTriggerOption(val value: String) { DEFAULT("default"), ALL("all"), MENTION_ONLY("mention_only"), OFF("off") }

    override val channelType: ChannelType get() = ChannelType.GROUP

    val members: List<Member> get() = (json.getAsOrNull<JsonArray>("members") ?: JsonArray()).map { Member(context, it.asJsonObject) }
    val memberCount: Int get() = json.getAsOrNull<Int>("member_count") ?: members.size
    val joinedMemberCount: Int get() = json.getAsOrNull<Int>("joined_member_count") ?: members.count { it.memberState == MemberState.JOINED }
    var unreadMessageCount: Int
        get() = json.getAsOrNull<Int>("unread_message_count") ?: 0
        internal set(value) = edit { addProperty("unread_message_count", value) }
    var unreadMentionCount: Int
        get() = json.getAsOrNull<Int>("unread_mention_count") ?: 0
        internal set(value) = edit { addProperty("unread_mention_count", value) }
    /** When the current user last read this channel (the server's user_last_read). */
    val myLastRead: Long get() = json.getAsOrNull<Long>("user_last_read") ?: 0L

    internal var _url: String
        get() = url
        set(value) = edit { addProperty("channel_url", value) }
    internal var _name: String
        get() = name
        set(value) = edit { addProperty("name", value) }
    internal var _createdAt: Milliseconds
        get() = Milliseconds.box_impl(createdAt)
        set(value) = edit { addProperty("created_at", value.value) }

    /** Changes a copy of the JSON, then takes it (readers keep a whole one). */
    private fun edit(change: JsonObject.() -> Unit) {
        json = json.deepCopy().apply(change)
    }

    /** [userId] read this channel up to [ts] (the read receipts; the current user's is myLastRead); false when it is not newer. */
    internal fun updateReadReceipt(userId: String, ts: Long): Boolean {
        val receipts = json.getAsOrNull<JsonObject>("read_receipt")
        val old = receipts?.getAsOrNull<Long>(userId) ?: if (userId == context.currentUser?.userId) myLastRead else 0L
        if (ts <= old) return false
        edit {
            add("read_receipt", (receipts?.deepCopy() ?: JsonObject()).apply { addProperty(userId, ts) })
            if (userId == context.currentUser?.userId) addProperty("user_last_read", ts)
        }
        return true
    }
    val lastMessage: BaseMessage? get() = json.getAsOrNull<JsonObject>("last_message")?.let { BaseMessage.create(context, it) }
    val myRole: Role get() = Role.from(json.getAsOrNull<String>("my_role"))
    val myMemberState: MemberState get() = MemberState.from(json.getAsOrNull<String>("member_state"))
    val myMutedState: MutedState get() = if (json.getAsOrNull<Boolean>("is_muted") == true) MutedState.MUTED else MutedState.UNMUTED
    val myPushTriggerOption: PushTriggerOption
        get() = PushTriggerOption.values().firstOrNull { it.value == json.getAsOrNull<String>("push_trigger_option") } ?: PushTriggerOption.DEFAULT
    val isDistinct: Boolean get() = json.getAsOrNull<Boolean>("is_distinct") ?: false
    val isPublic: Boolean get() = json.getAsOrNull<Boolean>("is_public") ?: false
    /** Messages before this time are hidden from the user (the server's ts_message_offset), if set. */
    val messageOffsetTimestamp: Long? get() = json.getAsOrNull<Long>("ts_message_offset")?.takeIf { it > 0 }
    val typingUsers: List<User> get() = context?.typingUsers?.get(url)?.filter { it.userId != context.currentUser?.userId } ?: emptyList()
    val isTyping: Boolean get() = typingUsers.isNotEmpty()

    /** The range of this channel's messages loaded without a gap (grows as pages are loaded). */
    @Volatile internal var messageChunk: MessageChunk? = null

    /** A supergroup channel (the server's is_super); the SDK syncs no message chunks for it. */
    val isSuper: Boolean get() = json.getAsOrNull<Boolean>("is_super") ?: false

    /**
     * Merges [chunk] into this channel's chunk: taken as it is when there is none, merged when the
     * two touch; a chunk apart from the current one (a gap between them) is not taken. True when the
     * channel's chunk changed.
     */
    @Synchronized
    internal fun updateMessageChunk(chunk: MessageChunk): Boolean {
        val current = messageChunk
        if (current == null) {
            messageChunk = MessageChunk(chunk)
            return true
        }
        if (current.isOlderThan(chunk) || chunk.isOlderThan(current)) return false
        val merged = current.mergedOrNew(chunk)
        if (merged.oldestTs == current.oldestTs && merged.latestTs == current.latestTs && merged.isFull == current.isFull) return false
        messageChunk = merged
        return true
    }

    /** Merges each of [chunks] in turn; true when the channel's chunk changed. */
    internal fun updateMessageChunk(chunks: List<MessageChunk>): Boolean =
        chunks.fold(false) { changed, chunk -> updateMessageChunk(chunk) || changed }

    /** Replaces this channel's chunk with [chunk]. */
    @Synchronized
    internal fun resetMessageChunk(chunk: MessageChunk) {
        messageChunk = MessageChunk(chunk)
    }

    private fun ctx(): SendbirdContext = context ?: SendbirdChat.requireContext()
    private fun me(): User = ctx().currentUser ?: throw SendbirdException("Connection required.", SendbirdException.ERR_CONNECTION_REQUIRED)

    /** A message pushed by the server: it becomes this channel's last message. */
    internal fun onMessage(message: BaseMessage) {
        // a channel fetched after the message was stored already holds it (or a later one) and counts it
        val last = lastMessage
        if (last != null && (last.messageId == message.messageId || last.createdAt > message.createdAt)) return
        json = json.deepCopy().apply {
            add("last_message", message.json)
            if (message.sender?.userId != context?.currentUser?.userId) addProperty("unread_message_count", unreadMessageCount + 1)
        }
    }

    /** Changed members of this channel (a members changelog): each replaces the member with its user id. */
    internal fun updateMembers(users: List<User>) {
        val byId = users.associateBy { it.userId }
        val array = JsonArray()
        (json.getAsOrNull<JsonArray>("members") ?: JsonArray()).forEach { element ->
            val id = element.asJsonObject.getAsOrNull<String>("user_id") ?: ""
            val changed = byId[id]
            if (changed != null) {
                array.add(element.asJsonObject.deepCopy().apply { changed.json.entrySet().forEach { (k, v) -> add(k, v) } })
            } else array.add(element)
        }
        json = json.deepCopy().apply { add("members", array) }
    }

    fun getMessagesByTimestamp(ts: Long, params: MessageListParams, handler: BaseMessagesHandler?) {
        ctx().async({
            val answer = ctx().request(GetMessageListRequest(url, ts, params.previousResultSize, params.nextResultSize, params.isInclusive,
                params.isReverse, params.customType, params.messageTypeFilter.value, params.messagePayloadFilter.includeReactions))
            // each message is built by the SDK's message factory (unknown kinds are dropped)
            val list = answer.getAsJsonArray("messages").mapNotNull {
                MessageFactory.createMessage(ctx(), ctx().channelManager, it.asJsonObject, url, channelType)
            }
            MessageChunk.from(list)?.let { page -> messageChunk = messageChunk?.mergedOrNew(page) ?: page }
            if (params.isReverse) list.reversed() else list
        }) { list, e -> handler?.onResult(list, e) }
    }

    fun getMessageChangeLogsSinceTimestamp(ts: Long, params: MessageChangeLogsParams, handler: GetMessageChangeLogsHandler?) {
        ctx().async({
            // the answer is read by the SDK's MessageChangeLogsResult
            MessageChangeLogsResult.newInstance(ctx(), ctx().channelManager, this,
                ctx().request(MessageChangeLogRequest(false, url, Either.Right(ts), params.messagePayloadFilter, ReplyType.NONE, OkHttpType.DEFAULT)))
        }) { result, e ->
            handler?.onResult(result?.updatedMessages, result?.deletedMessageIds, result?.hasMore ?: false, result?.token, e)
        }
    }

    fun sendUserMessage(params: UserMessageCreateParams, handler: UserMessageHandler?): UserMessage {
        // the pending copy is made by the SDK's message factory; its request id goes with the send
        val pending = with(MessageFactory) { params.createPendingMessage(ctx(), ctx().channelManager, this@GroupChannel) }
        val reqId = pending.requestId
        val body = JsonObject().apply {
            addProperty("channel_url", url)
            addProperty("message", params.message)
            addProperty("custom_type", params.customType)
            addProperty("data", params.data)
            if (params.parentMessageId > 0) addProperty("parent_message_id", params.parentMessageId)
        }
        if (params.message.isEmpty()) {
            pending.sendingStatus = SendingStatus.FAILED
            ctx().callback { handler?.onResult(pending, SendbirdException("Message is empty.", SendbirdException.ERR_INVALID_PARAMETER)) }
            return pending
        }
        ctx().send(SendSBCommand(CommandType.MESG, body, reqId)) { ack, e ->
            if (ack != null) {
                val sent = UserMessage(context, ack)
                onMessage(sent)
                handler?.onResult(sent, null)
            } else {
                pending.sendingStatus = SendingStatus.FAILED
                handler?.onResult(pending, e)
            }
        }
        return pending
    }

    fun sendFileMessage(params: FileMessageCreateParams, handler: FileMessageHandler?): FileMessage? {
        val pending = with(MessageFactory) { params.createPendingMessage(ctx(), ctx().channelManager, this@GroupChannel) }
        val reqId = pending.requestId
        val body = JsonObject().apply {
            addProperty("channel_url", url)
            addProperty("url", params.fileUrl ?: "")
            addProperty("name", params.fileName ?: params.file?.name)
            addProperty("type_file", params.mimeType)
            addProperty("size", params.fileSize ?: params.file?.length()?.toInt() ?: 0)
            addProperty("custom_type", params.customType)
            addProperty("data", params.data)
            if (params.parentMessageId > 0) addProperty("parent_message_id", params.parentMessageId)
        }
        val file = params.file
        if (file == null && params.fileUrl.isNullOrEmpty()) {
            pending.sendingStatus = SendingStatus.FAILED
            ctx().callback { handler?.onResult(pending, SendbirdException("No file.", SendbirdException.ERR_INVALID_PARAMETER)) }
            return pending
        }
        ctx().async({
            if (file != null) {
                val uploaded = ctx().request(UploadFileRequest(file.asRequestBody((params.mimeType ?: "application/octet-stream").toMediaTypeOrNull())))
                body.addProperty("url", uploaded.get("url").asString)
            }
            body
        }) { b, e ->
            if (b == null) {
                pending.sendingStatus = SendingStatus.FAILED
                handler?.onResult(pending, e)
            } else {
                ctx().send(SendSBCommand(CommandType.FILE, b, reqId)) { ack, err ->
                    if (ack != null) {
                        val sent = FileMessage(context, ack)
                        onMessage(sent)
                        handler?.onResult(sent, null)
                    } else {
                        pending.sendingStatus = SendingStatus.FAILED
                        handler?.onResult(pending, err)
                    }
                }
            }
        }
        return pending
    }

    fun startTyping() = ctx().send(SendSBCommand(CommandType.TPST, JsonObject().apply { addProperty("channel_url", url) }, ""), null)

    fun endTyping() = ctx().send(SendSBCommand(CommandType.TPEN, JsonObject().apply { addProperty("channel_url", url) }, ""), null)

    fun markAsRead(handler: CompletionHandler?) {
        ctx().async({ ctx().request(MarkAsReadRequest(url, me(), emptyList())) }) { _, e ->
            if (e == null) json = json.deepCopy().apply { addProperty("unread_message_count", 0) }
            handler?.onResult(e)
        }
    }

    fun refresh(handler: CompletionHandler?) {
        ctx().async({ ctx().request(GetGroupChannelRequest(url)) }) { answer, e ->
            answer?.let { update(it) }
            handler?.onResult(e)
        }
    }

    private fun call(request: () -> com.sendbird.android.internal.network.commands.ApiRequest, handler: CompletionHandler?) {
        ctx().async({ ctx().request(request()) }) { answer, e ->
            answer?.let { update(it) }
            handler?.onResult(e)
        }
    }

    fun setMyPushTriggerOption(option: PushTriggerOption, handler: CompletionHandler?) = ctx().async({
        ctx().request(SetChannelPushTriggerOptionRequest(url, me(), option.value))
    }) { _, e ->
        if (e == null) json = json.deepCopy().apply { addProperty("push_trigger_option", option.value) }
        handler?.onResult(e)
    }

    fun freeze(handler: CompletionHandler?) = call({ FreezeChannelRequest(url, true) }, handler)
    fun unfreeze(handler: CompletionHandler?) = call({ FreezeChannelRequest(url, false) }, handler)
    fun join(handler: CompletionHandler?) = call({ JoinGroupChannelRequest(url, me()) }, handler)
    fun leave(handler: CompletionHandler?) = call({ LeaveGroupChannelRequest(url, me()) }, handler)
    fun banUser(userId: String, description: String?, seconds: Int, handler: CompletionHandler?) =
        call({ BanUserRequest(url, userId, description, seconds) }, handler)

    fun getMyMutedInfo(handler: MyMutedInfoHandler?) {
        ctx().async({ MutedInfoResult(ctx().request(GetMyMutedInfoRequest(url, me()))) }) { info, e ->
            handler?.onResult(info?.isMuted ?: false, info?.description, info?.startAt ?: -1L, info?.endAt ?: -1L,
                info?.remainingDuration ?: -1L, e)
        }
    }

    fun addReaction(message: BaseMessage, key: String, handler: ReactionHandler?) {
        ctx().async({ ReactionEvent(ctx().request(AddReactionRequest(url, message.messageId, key, me()))) }) { ev, e -> handler?.onResult(ev, e) }
    }

    fun deleteReaction(message: BaseMessage, key: String, handler: ReactionHandler?) {
        ctx().async({ ReactionEvent(ctx().request(DeleteReactionRequest(url, message.messageId, key, me()))) }) { ev, e -> handler?.onResult(ev, e) }
    }

    fun createMemberListQuery(params: MemberListQueryParams): MemberListQuery = MemberListQuery(this, params)

    @JvmOverloads
    fun createOperatorListQuery(limit: Int = 20): OperatorListQuery = OperatorListQuery(this, limit)

    companion object {
        @JvmStatic
        fun getChannel(channelUrl: String, handler: GroupChannelCallbackHandler) {
            val context = SendbirdChat.requireContext()
            context.async({ GroupChannel(context, context.request(GetGroupChannelRequest(channelUrl))) }) { channel, e ->
                if (channel != null) context.channels[channelUrl] = channel
                handler.onResult(channel, e)
            }
        }

        @JvmStatic
        fun createMyGroupChannelListQuery(params: GroupChannelListQueryParams): GroupChannelListQuery =
            GroupChannelListQuery(SendbirdChat.requireContext(), params)
    }
}
