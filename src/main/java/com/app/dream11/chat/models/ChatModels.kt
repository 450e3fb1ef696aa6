/*
 * Small chat value types: send state, channel kind, mute info, the reply preview and its sender,
 * and the names of admin message types and reasons. MuteInfo adds aliases, and ReplyMessage
 * accepts only serialization versions up to the app's own. Example: with the app at version 2,
 * replies written at 1 or 2 are supported and one written at 3 is not.
 */
package com.app.dream11.chat.models

/** Where a sent message stands: waiting, on the server, or failed. */
enum class ChatMessageState { PENDING, SENT, FAILED }

/** Channel kinds, matched against the channel's custom type. */
enum class ChatType { GROUP_CHAT, DM }

/** The current user's mute state in a channel. */
data class MuteInfo(
    val isMuted: Boolean,
    val description: String?,
    val startAt: Long,
    val endAt: Long,
    val remainingDuration: Long
) {
    /** The window presenters' names for isMuted and endAt. */
    val isUserMuted: Boolean get() = isMuted
    /**
     * endTime is declared nullable but always returns endAt, zero included.
     */
    val endTime: Long? get() = endAt
}

/** The sender shown inside a reply preview. */
data class ReplyMessageSender(
    val id: String,
    val nickName: String,
    val encryptedMetaData: String?,
    val encryptedProfilePic: String?
)

/** The preview of the message a reply answers; serialized with Gson into the reply's data. */
data class ReplyMessage(
    val version: Int,
    val customType: String?,
    val messageText: String?,
    val messageFilePath: String?,
    val messageId: Long,
    val messageTimestamp: Long,
    val senderReply: ReplyMessageSender,
    val mediaType: String?,
    val gifMediaId: String?
) {
    /** Written by a client that serializes replies the way this one reads them. */
    val isSupportedReplyMessage: Boolean
        get() = version <= com.app.dream11.chat.ChatFeatureContants.REPLY_MESSSAGE_SERIALIZATION_VERSION
}

/** The "type" of an admin message's data JSON. */
enum class AdminMessageType { USER_JOIN, USER_LEAVE, USER_ROLE_CHANGE }

/** The "reason" of a role change in an admin message's data JSON. */
enum class AdminMessageReason { USER_TO_OPERATOR, OPERATOR_TO_USER }
