/*
 * User here holds only the id, nickname, profile URL, active flag and metadata read from the
 * server JSON. The SDK's User also carries connectionStatus and lastSeenAt, which have no
 * counterpart in this file.
 */
package com.sendbird.android.user

import com.google.gson.JsonObject
import com.sendbird.android.channel.Role
import com.sendbird.android.internal.ByteSerializer
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.getAsOrNull

/** Chat SDK replacement: a chat user as the server sends it ("user_id", "nickname", ...). */
open class User(internal val context: SendbirdContext?, internal val json: JsonObject) {
    val userId: String = json.getAsOrNull<String>("user_id") ?: json.getAsOrNull<String>("guest_id") ?: ""
    var nickname: String = json.getAsOrNull<String>("nickname") ?: ""
        internal set
    var profileUrl: String = json.getAsOrNull<String>("profile_url") ?: ""
        internal set
    val isActive: Boolean = json.getAsOrNull<Boolean>("is_active") ?: true
    val metaData: Map<String, String> = json.getAsOrNull<JsonObject>("metadata")
        ?.entrySet()?.associate { it.key to it.value.asString } ?: emptyMap()

    fun serialize(): ByteArray = ByteSerializer.toBytes(json)

    /** Takes the nickname and profile image the server gave [user] (the same user, as a message's sender). */
    internal fun updateProperties(user: User) {
        if (user.userId != userId) return
        nickname = user.nickname
        profileUrl = user.profileUrl
        json.addProperty("nickname", nickname)
        json.addProperty("profile_url", profileUrl)
    }

    override fun equals(other: Any?) = other is User && other.userId == userId
    override fun hashCode() = userId.hashCode()
    override fun toString() = "User(userId=$userId, nickname=$nickname)"

    companion object {
        @JvmStatic
        fun buildFromSerializedData(data: ByteArray?): User? = ByteSerializer.fromBytes(data)?.let { User(null, it) }
    }
}

/** The author of a message. */
class Sender(context: SendbirdContext?, json: JsonObject) : User(context, json) {
    val role: Role = Role.from(json.getAsOrNull<String>("role"))

    companion object {
        /** [user] as the sender of a message not yet sent, with their [role] in the channel. */
        internal fun toSender(user: User?, role: Role): Sender? =
            user?.let { Sender(it.context, it.json.deepCopy().apply { addProperty("role", role.value) }) }
    }
}

enum class MemberState { NONE, INVITED, JOINED;
    companion object {
        @JvmStatic
        fun from(value: String?): MemberState = when (value) {
            "joined" -> JOINED
            "invited", "invited_by_friend", "invited_by_non_friend" -> INVITED
            else -> NONE
        }
    }
}

enum class MutedState { UNMUTED, MUTED }

/** A channel member: a user with a membership state, a role and a mute flag. */
class Member(context: SendbirdContext?, json: JsonObject) : User(context, json) {
    val memberState: MemberState = MemberState.from(json.getAsOrNull<String>("state"))
    val role: Role = Role.from(json.getAsOrNull<String>("role"))
    val isMuted: Boolean = json.getAsOrNull<Boolean>("is_muted") ?: false
}
