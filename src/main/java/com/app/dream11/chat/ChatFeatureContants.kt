/*
 * Helpers for chat message bodies and channels: they read a file caption or a GIF sticker's media
 * type out of a message's JSON text, turn a ReplyMessage to and from JSON with one shared Gson,
 * and wrap a Sendbird GroupChannel in a one-to-one or group chat channel. Lookup failures are
 * swallowed: a caption or media type comes back as an empty string, and a reply conversion comes
 * back as null. The channel choice relies on the GroupChannel extension checks declared after the
 * object.
 */
package com.app.dream11.chat

import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.FILE_CAPTION_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.sendbird.BaseChatChannel
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel
import com.google.gson.Gson
import com.sendbird.android.channel.GroupChannel
import org.json.JSONObject

object ChatFeatureContants {
    const val REPLY_MESSSAGE_SERIALIZATION_VERSION = 1

    /**
     * Built on first use and then shared by both reply helpers.
     */
    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun extractFileMessageCaption(messageData: String, customType: String): String {
        // For "FILE_IMAGE" the message data is itself the caption; any other custom type is parsed
        // as a JSON object before the caption key is read.
        return when (customType) {
            "FILE_IMAGE" -> messageData
            else -> extractFileMessageCaption(JSONObject(messageData))
        }
    }

    @JvmStatic
    fun extractFileMessageCaption(jsonObject: JSONObject): String {
        // getString throws when the key is absent, so a body without a caption yields "".
        return try {
            jsonObject.getString(FILE_CAPTION_KEY)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun serializeReplyMessage(messageData: ReplyMessage): String? {
        return try {
            gson.toJson(messageData)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun deserializeReplyMessageObject(data: String): ReplyMessage? {
        return try {
            gson.fromJson(data, ReplyMessage::class.java)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun extractGIFMessageMediaType(messageData: String): String =
        try {
            val json = JSONObject(messageData)
            // The media type sits one level down, inside the sticker object; non-JSON text or a
            // missing level gives "".
            json.getJSONObject(GIF_STICKER_KEY).getString(GIF_STICKER_MEDIA_TYPE_KEY)
        } catch (e: Exception) {
            ""
        }

    @JvmStatic
    fun getChannelFromGroupChannel(
        channel: GroupChannel,
        dataExtractor: ISendbirdDataExtractor
    ): BaseChatChannel {
        // A distinct two-member channel with an empty custom type also gets the one-to-one
        // wrapper; every other channel, including unknown custom types, becomes a group chat.
        return if (channel.isOneOnOneChat() || channel.isOnOnOneGhostChannel()) {
            Dream11OneToOneChatChannel(channel, dataExtractor)
        } else {
            Dream11GroupChatChannel(channel, dataExtractor)
        }
    }
}

/** A group chat: the channel's custom type is GROUP_CHAT. */
fun GroupChannel.isGroupChat(): Boolean = customType == com.app.dream11.chat.models.ChatType.GROUP_CHAT.name

/** A one-to-one chat (a DM): the channel's custom type is DM. */
fun GroupChannel.isOneOnOneChat(): Boolean = customType == com.app.dream11.chat.models.ChatType.DM.name

/** A distinct two-member channel without a custom type: a DM made outside the app's own flow. */
fun GroupChannel.isOnOnOneGhostChannel(): Boolean = customType.isEmpty() && isDistinct && memberCount == 2

/** Pushes are shown unless the user turned them off for this channel. */
fun GroupChannel.isPushNotificationsToBeShown(): Boolean = myPushTriggerOption != GroupChannel.PushTriggerOption.OFF
