package com.sendbird.android.message

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.utils.generateRequestId
import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.poll.Poll
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.utils.getAsOrNull
import com.sendbird.android.user.Sender

/** Chat SDK replacement: how far a sent message has got. */
enum class SendingStatus(val value: String) { NONE("none"), PENDING("pending"), FAILED("failed"), SUCCEEDED("succeeded"), CANCELED("canceled"), SCHEDULED("scheduled");
    /** The server holds the message (sent, or scheduled there), so it is no longer the app's to send. */
    val isFromServer: Boolean get() = this == SUCCEEDED || this == SCHEDULED
}

/** One reaction key on a message and the users who chose it. */
class Reaction(val key: String, userIds: List<String>, val updatedAt: Long) {
    private val ids = userIds.toMutableList()
    val userIds: List<String> get() = ids.toList()

    internal fun apply(event: ReactionEvent): Boolean {
        if (event.updatedAt < updatedAt) return false
        return if (event.operation == ReactionEventAction.ADD) {
            if (event.userId !in ids) ids.add(event.userId)
            true
        } else ids.remove(event.userId)
    }
}

enum class ReactionEventAction { ADD, DELETE }

/** A reaction added to or removed from one message, by one user. */
class ReactionEvent(val messageId: Long, val key: String, val userId: String, val operation: ReactionEventAction, val updatedAt: Long) {
    internal constructor(json: JsonObject) : this(
        json.getAsOrNull<Long>("msg_id") ?: 0L,
        json.getAsOrNull<String>("reaction") ?: "",
        json.getAsOrNull<String>("user_id") ?: "",
        if (json.getAsOrNull<String>("operation") == "DELETE") ReactionEventAction.DELETE else ReactionEventAction.ADD,
        json.getAsOrNull<Long>("updated_at") ?: 0L
    )
}

/** Chat SDK replacement: a message of a channel, read from the server's JSON. */
abstract class BaseMessage internal constructor(internal open val context: SendbirdContext?, internal val json: JsonObject) {
    var messageId: Long = json.getAsOrNull<Long>("message_id") ?: json.getAsOrNull<Long>("msg_id") ?: 0L
        internal set
    open val requestId: String = json.getAsOrNull<String>("req_id") ?: ""
    var createdAt: Long = json.getAsOrNull<Long>("created_at") ?: 0L
        internal set
    val updatedAt: Long = json.getAsOrNull<Long>("updated_at") ?: 0L

    /** A short form for logs: the ids, the times and the sending status. */
    internal fun summarizedToString(): String =
        "${this::class.simpleName}(messageId=$messageId, requestId='$requestId', createdAt=$createdAt, updatedAt=$updatedAt, sendingStatus=$sendingStatus)"
    val channelUrl: String = json.getAsOrNull<String>("channel_url") ?: ""
    val channelType: ChannelType = ChannelType.values().firstOrNull { it.value == json.getAsOrNull<String>("channel_type") } ?: ChannelType.GROUP
    val customType: String? = json.getAsOrNull<String>("custom_type") ?: ""
    val data: String = json.getAsOrNull<String>("data") ?: ""
    open val message: String = json.getAsOrNull<String>("message") ?: ""
    val parentMessageId: Long = json.getAsOrNull<Long>("parent_message_id") ?: 0L
    /** A reply also shown in the channel (the server's is_reply_to_channel). */
    val isReplyToChannel: Boolean = json.getAsOrNull<Boolean>("is_reply_to_channel") ?: false
    /** Queued to be sent again automatically once connected (the local cache's auto-resend). */
    @Volatile internal var isAutoResendRegistered: Boolean = false

    /** The error a failed send ended with (kept in the message's JSON, so it is stored with it); 0 when none. */
    internal var _errorCode: Int
        get() = json.getAsOrNull<Int>("error_code") ?: 0
        set(value) = json.addProperty("error_code", value)

    /** The message has replies (its thread info counts some). */
    internal fun hasChildMessages(): Boolean = (json.getAsOrNull<JsonObject>("thread_info")?.getAsOrNull<Int>("reply_count") ?: 0) > 0

    /** Takes [parent] as this reply's parent message (kept in its JSON); another message than its parent is ignored. */
    internal fun applyParentMessage(parent: BaseMessage) {
        if (parentMessageId <= 0 || parent.messageId != parentMessageId) return
        json.add("parent_message_info", parent.toJson())
    }
    open val sender: Sender? = json.getAsOrNull<JsonObject>("user")?.let { Sender(context, it) }
    /** The sender as the message holds it. */
    internal val _sender: Sender? get() = sender
    var sendingStatus: SendingStatus = when {
        messageId > 0 -> SendingStatus.SUCCEEDED
        json.getAsOrNull<Boolean>("failed") == true -> SendingStatus.FAILED
        else -> SendingStatus.PENDING
    }
        internal set
    private val reactionList: MutableList<Reaction> = (json.getAsOrNull<JsonArray>("reactions") ?: JsonArray()).map {
        val r = it.asJsonObject
        Reaction(r.getAsOrNull<String>("key") ?: "", r.getAsOrNull<JsonArray>("user_ids")?.map { u -> u.asString } ?: emptyList(),
            r.getAsOrNull<Long>("updated_at") ?: 0L)
    }.toMutableList()
    val reactions: List<Reaction> get() = reactionList.toList()

    /** Applies a reaction event of this message; false when it is for another message or stale. */
    fun applyReactionEvent(event: ReactionEvent?): Boolean {
        if (event == null || event.messageId != messageId) return false
        val existing = reactionList.firstOrNull { it.key == event.key }
        if (existing == null) {
            if (event.operation == ReactionEventAction.DELETE) return false
            reactionList.add(Reaction(event.key, listOf(event.userId), event.updatedAt))
            return true
        }
        val changed = existing.apply(event)
        if (existing.userIds.isEmpty()) reactionList.remove(existing)
        return changed
    }

    fun serialize(): ByteArray = ByteSerializer.toBytes(json)

    /** Where a feed channel's notification message stands for the user (read or not). */
    var notificationMessageStatus: NotificationMessageStatus =
        NotificationMessageStatus.from(json.getAsOrNull<String>("notification_message_status"))
        internal set

    /** What the SDK keeps with a message beside its JSON (kept when the message is copied). */
    internal val _extras: MutableMap<String, Any?> = mutableMapOf()

    /** The message as JSON (as the server sends it). */
    internal open fun toJson(): JsonObject = json.deepCopy()

    override fun equals(other: Any?) = other is BaseMessage && other.messageId == messageId && other.requestId == requestId
    override fun hashCode() = (messageId.hashCode() * 31) + requestId.hashCode()

    companion object {
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseMessage? = ByteSerializer.fromBytes(data)?.let { create(null, it) }

        /** This message was sent by [user]. */
        internal fun BaseMessage.belongsTo(user: com.sendbird.android.user.User?): Boolean = user != null && sender?.userId == user.userId

        /** A copy of [message] (its JSON, sending and notification status and what the SDK keeps with it). */
        @JvmStatic
        fun clone(message: BaseMessage): BaseMessage? = try {
            create(message.context, message.toJson()).also {
                it.sendingStatus = message.sendingStatus
                it.notificationMessageStatus = message.notificationMessageStatus
                it._extras.putAll(message._extras)
            }
        } catch (e: RuntimeException) {
            null
        }

        /** The message kind by its command type (the SDK's MessageType: sends, edits and broadcasts). */
        internal fun create(context: SendbirdContext?, json: JsonObject): BaseMessage =
            when (MessageType.from(json.getAsOrNull<String>("type") ?: "")) {
                MessageType.FILE_MESSAGE -> FileMessage(context, json)
                MessageType.ADMIN_MESSAGE -> AdminMessage(context, json)
                else -> UserMessage(context, json)
            }

        /** The JSON of a message not yet sent: its channel, request id, time and sender (the current user). */
        internal fun pendingJson(
            context: SendbirdContext,
            channel: BaseChannel,
            type: MessageType,
            body: JsonObject,
            reqId: String = generateRequestId(),
            createdAt: Long = System.currentTimeMillis(),
            sender: Sender? = Sender.toSender(context.currentUser, channel.currentUserRole),
        ): JsonObject = body.deepCopy().apply {
            addProperty("type", type.value)
            addProperty("req_id", reqId)
            addProperty("channel_url", channel.url)
            addProperty("channel_type", channel.channelType.value)
            addProperty("created_at", createdAt)
            sender?.let { add("user", it.json) }
        }

        /** The parts of a message the app wrote (a copy to another channel carries them). */
        internal fun contentOf(message: BaseMessage, vararg keys: String): JsonObject = JsonObject().apply {
            keys.forEach { key -> message.json.get(key)?.let { add(key, it) } }
        }
    }
}

/** Chat SDK replacement: a file message's common part (the SDK's MultipleFilesMessage builds on it). */
abstract class BaseFileMessage : BaseMessage {
    final override val context: SendbirdContext
    internal val channelManager: ChannelManager
    internal val reqId: String

    /** A message not yet sent, made in [channel] by [sender]. */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        reqId: String,
        createdAt: Long,
        sender: Sender?,
        sendingStatus: SendingStatus,
        originMessage: BaseMessage? = null,
    ) : super(context, pendingJson(context, channel, MessageType.FILE_MESSAGE,
        originMessage?.let { contentOf(it, "custom_type", "data") } ?: JsonObject(), reqId, createdAt, sender)) {
        this.context = context
        this.channelManager = channelManager
        this.reqId = reqId
        this.sendingStatus = sendingStatus
    }

    /** A message read from the server's JSON. */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : super(context, obj) {
        this.context = context
        this.channelManager = channelManager
        this.reqId = obj.getAsOrNull<String>("req_id") ?: ""
    }

    /** The params the message was made from; null once the server holds it. */
    abstract val messageCreateParams: BaseMessageCreateParams?

    /** A failed message may be sent again. */
    open fun isResendable(): Boolean = sendingStatus == SendingStatus.FAILED

    /** Whether the SDK sends it again by itself once connected. */
    open fun isAutoResendable(): Boolean = isResendable()

    abstract fun copy(): BaseFileMessage

    /** Whether it belongs to an open channel. */
    val isOpenChannel: Boolean get() = channelType == ChannelType.OPEN
}

class UserMessage internal constructor(context: SendbirdContext?, json: JsonObject) : BaseMessage(context, json) {
    /** The poll this message carries, if any (the server's "poll"). */
    var poll: Poll? = context?.let { c -> json.getAsOrNull<JsonObject>("poll")?.let { Poll.newInstance(c, it) } }
        private set

    /** Takes [poll] when it is this message's poll and not older than the one held; true when it was taken. */
    internal fun applyPoll(poll: Poll): Boolean {
        val current = this.poll ?: return false
        if (current.id != poll.id || poll.updatedAt < current.updatedAt) return false
        this.poll = poll
        return true
    }

    /** A message read from the server's JSON (MessageFactory). */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : this(context, obj)

    /** A message not yet sent, made from the app's params. */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, params: UserMessageCreateParams) :
        this(context, pendingJson(context, channel, MessageType.USER_MESSAGE, JsonObject().apply {
            addProperty("message", params.message)
            addProperty("custom_type", params.customType)
            addProperty("data", params.data)
            if (params.parentMessageId > 0) addProperty("parent_message_id", params.parentMessageId)
        }))

    /** A copy of [original] not yet sent to [targetChannel]. */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, targetChannel: BaseChannel, original: UserMessage) :
        this(context, pendingJson(context, targetChannel, MessageType.USER_MESSAGE, contentOf(original, "message", "custom_type", "data")))

    /** A message scheduled to be sent at the params' time. */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, channel: GroupChannel, params: ScheduledUserMessageCreateParams) :
        this(context, pendingJson(context, channel, MessageType.USER_MESSAGE, JsonObject().apply {
            addProperty("message", params.message)
            addProperty("custom_type", params.customType)
            addProperty("data", params.data)
            addProperty("scheduled_at", params.scheduledAt)
        })) {
        sendingStatus = SendingStatus.SCHEDULED
    }
}

class AdminMessage internal constructor(context: SendbirdContext?, json: JsonObject) : BaseMessage(context, json) {
    /** A message read from the server's JSON (MessageFactory). */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : this(context, obj)
}

class FileMessage internal constructor(context: SendbirdContext?, json: JsonObject) : BaseMessage(context, json) {
    /** A message read from the server's JSON (MessageFactory). */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) : this(context, obj)

    /** A message not yet sent, made from the app's params (the file's URL is set once it is uploaded). */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, channel: BaseChannel, params: FileMessageCreateParams) :
        this(context, pendingJson(context, channel, MessageType.FILE_MESSAGE, JsonObject().apply {
            addProperty("url", params.fileUrl ?: "")
            addProperty("name", params.fileName ?: params.file?.name)
            addProperty("type_file", params.mimeType)
            addProperty("size", params.fileSize ?: params.file?.length()?.toInt() ?: 0)
            addProperty("custom_type", params.customType)
            addProperty("data", params.data)
            if (params.parentMessageId > 0) addProperty("parent_message_id", params.parentMessageId)
        }))

    /** A copy of [original] not yet sent to [targetChannel] (the same uploaded file). */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, targetChannel: BaseChannel, original: FileMessage) :
        this(context, pendingJson(context, targetChannel, MessageType.FILE_MESSAGE,
            contentOf(original, "url", "name", "type_file", "size", "custom_type", "data")))

    /** A file message scheduled to be sent at the params' time. */
    internal constructor(context: SendbirdContext, channelManager: ChannelManager, channel: GroupChannel, params: ScheduledFileMessageCreateParams) :
        this(context, pendingJson(context, channel, MessageType.FILE_MESSAGE, JsonObject().apply {
            addProperty("url", params.fileUrl)
            addProperty("custom_type", params.customType)
            addProperty("data", params.data)
            addProperty("scheduled_at", params.scheduledAt)
        })) {
        sendingStatus = SendingStatus.SCHEDULED
    }

    /** The uploaded file (the SDK's UploadedFileInfo): an auth-only file's URL carries the login's file key. */
    private val file: UploadedFileInfo? = context?.let { UploadedFileInfo(it, json) }
    val plainUrl: String = json.getAsOrNull<String>("url") ?: ""
    val url: String get() = file?.url ?: plainUrl
    val name: String = json.getAsOrNull<String>("name") ?: ""
    val type: String = json.getAsOrNull<String>("type_file") ?: ""
    val size: Int = json.getAsOrNull<Int>("size") ?: 0
}
