package com.sendbird.android.message

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.utils.getAsOrNull
import com.sendbird.android.user.Sender

/** Chat SDK replacement: how far a sent message has got. */
enum class SendingStatus { NONE, PENDING, FAILED, SUCCEEDED, CANCELED, SCHEDULED }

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
abstract class BaseMessage internal constructor(internal val context: SendbirdContext?, internal val json: JsonObject) {
    var messageId: Long = json.getAsOrNull<Long>("message_id") ?: json.getAsOrNull<Long>("msg_id") ?: 0L
        internal set
    val requestId: String = json.getAsOrNull<String>("req_id") ?: ""
    var createdAt: Long = json.getAsOrNull<Long>("created_at") ?: 0L
        internal set
    val updatedAt: Long = json.getAsOrNull<Long>("updated_at") ?: 0L
    val channelUrl: String = json.getAsOrNull<String>("channel_url") ?: ""
    val customType: String? = json.getAsOrNull<String>("custom_type") ?: ""
    val data: String = json.getAsOrNull<String>("data") ?: ""
    open val message: String = json.getAsOrNull<String>("message") ?: ""
    val parentMessageId: Long = json.getAsOrNull<Long>("parent_message_id") ?: 0L
    open val sender: Sender? = json.getAsOrNull<JsonObject>("user")?.let { Sender(context, it) }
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

    override fun equals(other: Any?) = other is BaseMessage && other.messageId == messageId && other.requestId == requestId
    override fun hashCode() = (messageId.hashCode() * 31) + requestId.hashCode()

    companion object {
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): BaseMessage? = ByteSerializer.fromBytes(data)?.let { create(null, it) }

        /** The message kind by its command type (the SDK's MessageType: sends, edits and broadcasts). */
        internal fun create(context: SendbirdContext?, json: JsonObject): BaseMessage =
            when (MessageType.from(json.getAsOrNull<String>("type") ?: "")) {
                MessageType.FILE_MESSAGE -> FileMessage(context, json)
                MessageType.ADMIN_MESSAGE -> AdminMessage(context, json)
                else -> UserMessage(context, json)
            }
    }
}

class UserMessage internal constructor(context: SendbirdContext?, json: JsonObject) : BaseMessage(context, json)

class AdminMessage internal constructor(context: SendbirdContext?, json: JsonObject) : BaseMessage(context, json)

class FileMessage internal constructor(context: SendbirdContext?, json: JsonObject) : BaseMessage(context, json) {
    /** The uploaded file (the SDK's UploadedFileInfo): an auth-only file's URL carries the login's file key. */
    private val file: UploadedFileInfo? = context?.let { UploadedFileInfo(it, json) }
    val plainUrl: String = json.getAsOrNull<String>("url") ?: ""
    val url: String get() = file?.url ?: plainUrl
    val name: String = json.getAsOrNull<String>("name") ?: ""
    val type: String = json.getAsOrNull<String>("type_file") ?: ""
    val size: Int = json.getAsOrNull<Int>("size") ?: 0
}
