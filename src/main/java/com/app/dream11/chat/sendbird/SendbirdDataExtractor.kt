/*
 * Turns Sendbird SDK messages, members and users into the chat feature's own models by dispatching
 * on the message class and reading the message's data string for contest cards, GIF or sticker
 * payloads and reply previews. A payload that fails to decode or parse is dropped, so the message
 * falls back to a plainer model instead of failing. Base64 helpers wrap and unwrap payloads, two
 * storage helpers keep strings under keys, and the send, read and mute callbacks do nothing here.
 */
package com.app.dream11.chat.sendbird

import android.content.SharedPreferences
import android.util.Base64
import com.app.dream11.chat.ChatFeatureContants
import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.AdminMessageTemplate
import com.app.dream11.chat.models.ChatAdminMessage
import com.app.dream11.chat.models.ChatAutomaticContestCard
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatContestCardMessage
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.CONTEST_CARD_KEY
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.google.gson.Gson
import common.QueryObservable
import common.QueryResponse
import com.app.dream11.chat.models.ChatTemplateAdminMessage
import com.app.dream11.chat.models.ChatUser
import com.app.dream11.chat.models.GifStickerMediaMessage
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_HEIGHT
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_ID_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_URL_KEY
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_WIDTH
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.IS_REPLY_MESSAGE_ENCRYPTED
import com.app.dream11.chat.models.GroupChatMessageConstants.GroupChatMessageContractConstant.PARENT_MESSAGE_MESSAGE_KEY
import com.app.dream11.chat.models.GroupUser
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.models.TextMessage
import com.app.dream11.model.ErrorModel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage
import com.sendbird.android.user.Member
import com.sendbird.android.user.User
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's ISendbirdDataExtractor: text, file, GIF/sticker and admin messages, with the reply
 * preview read from the message's data. Drafts go to [prefs] (memory when there are none).
 * Message data is Base64 text (a reversible encoding, not a cipher).
 */
class SendbirdDataExtractor(private val prefs: SharedPreferences? = null) : ISendbirdDataExtractor {
    private companion object {
        /** Whether an admin template message also raises a push (key of its data JSON). */
        const val SHOW_PUSH_KEY = "show_push"

        /** A contest card's live data comes from the social feature's contest card query. */
        val CONTEST_CARD_QUERY = object : QueryObservable<ChatContestCard, QueryResponse<DynamicContestChatCardQuery.Data>> {
            // One shared instance serves every contest card; each call fetches that card's live
            // data through the chat dependencies' social feature and wraps it in a QueryResponse.
            override fun invoke(card: ChatContestCard) =
                QueryResponse(o.ChatDependencies.getInstance().socialFeature.getDynamicContestChatCard(card))
        }
    }

    /**
     * Backs the storage helpers when no prefs are given, and lives only as long as this instance.
     */
    private val memory = ConcurrentHashMap<String, String>()

    override fun getMessage(message: BaseMessage?): IMessage? {
        if (message == null) return null
        // A message without a sender still maps, with an empty chat user in its place.
        val sender: IChatUser = message.sender?.let { getUserInfo(it) } ?: com.app.dream11.chat.EmptyChatUser()
        // A user message becomes a contest card only if its card decodes, else plain text; an
        // admin message becomes a template only if its data yields one, then an automatic contest
        // card if that data also holds a card; other message classes give null.
        return when (message) {
            is UserMessage -> contestCardOf(message)?.let { card ->
                ChatContestCardMessage(message, sender, parentOf(message.data), card, CONTEST_CARD_QUERY)
            } ?: TextMessage(message, sender, null, parentOf(message.data))
            is FileMessage -> fileMessage(message, sender)
            is AdminMessage -> AdminMessageTemplate.fromData(message.data)?.let { template ->
                val data = JSONObject(message.data)
                // A missing show-push flag reads as false through optBoolean; unlike a user
                // message's card, this card JSON is read without Base64 decoding.
                contestCardOf(data)?.let { ChatAutomaticContestCard(message, template, data.optBoolean(SHOW_PUSH_KEY), it, CONTEST_CARD_QUERY) }
                    ?: ChatTemplateAdminMessage(message, template, data.optBoolean(SHOW_PUSH_KEY), false)
            } ?: ChatAdminMessage(message)
            else -> null
        }
    }

    private fun fileMessage(message: FileMessage, sender: IChatUser): IMessage {
        // Data that is not JSON leaves json null, so the message can only become a plain file
        // message below.
        val json = try {
            JSONObject(message.data)
        } catch (e: Exception) {
            null
        }
        val caption = ChatFeatureContants.extractFileMessageCaption(message.data, message.customType ?: "")
        val gif = json?.optJSONObject(GIF_STICKER_KEY)
        // Both the custom type and a GIF object are required; optString and optInt fill missing
        // fields with an empty string and 0.
        if (message.customType == "GIF_STICKER_MESSAGE" && gif != null) {
            return GifStickerMediaMessage(message, caption, sender, parentOf(message.data), gif.optString(GIF_STICKER_MEDIA_ID_KEY),
                gif.optString(GIF_STICKER_MEDIA_TYPE_KEY), gif.optString(GIF_STICKER_MEDIA_URL_KEY),
                gif.optInt(GIF_STICKER_HEIGHT), gif.optInt(GIF_STICKER_WIDTH))
        }
        return com.app.dream11.chat.models.FileMessage(message, caption, sender, parentOf(message.data))
    }

    /** The contest a contest-card message shares (sent Base64-wrapped under CONTEST_CARD_KEY), or null. */
    private fun contestCardOf(message: UserMessage): ChatContestCard? {
        // Only messages typed as contest cards with some data are decoded, and the whole data
        // string is Base64 before it is JSON.
        if (message.customType != "CONTEST_CARD_MESSAGE" || message.data.isNullOrEmpty()) return null
        return try {
            // Bad Base64 or invalid JSON lands in the catch and yields null, so the message shows
            // as plain text.
            contestCardOf(JSONObject(getDecryptedData(message.data)))
        } catch (e: Exception) {
            null
        }
    }

    /** The contest card JSON under CONTEST_CARD_KEY (an automatic contest's admin message carries it plain). */
    private fun contestCardOf(json: JSONObject): ChatContestCard? = try {
        // An empty or missing key gives null without calling Gson; Gson errors on malformed card
        // JSON are caught below.
        json.optString(CONTEST_CARD_KEY).takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, ChatContestCard::class.java) }
    } catch (e: Exception) {
        null
    }

    /** The reply preview a message carries, or null when it is not a reply. */
    private fun parentOf(data: String?): ReplyMessage? {
        // A substring test skips JSON parsing for data that never mentions the parent key.
        if (data.isNullOrEmpty() || !data.contains(PARENT_MESSAGE_MESSAGE_KEY)) return null
        return try {
            val json = JSONObject(data)
            val parent = json.getString(PARENT_MESSAGE_MESSAGE_KEY)
            // The flag says whether the parent's text is Base64-wrapped; a missing parent key
            // makes getString throw, which the catch turns into null.
            val plain = if (json.optBoolean(IS_REPLY_MESSAGE_ENCRYPTED)) getDecryptedData(parent) else parent
            ChatFeatureContants.deserializeReplyMessageObject(plain)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only the member's mute flag is passed; the two other fields start null.
     */
    override fun getGroupUser(member: Member): IGroupUser = GroupUser(member, null, null, member.isMuted)

    override fun getUserInfo(user: User): IChatUser = ChatUser(user, null, null, false)

    override fun mapErrorFromSendbird(exception: Exception): ErrorModel {
        // Only a SendbirdException carries a code; for example, an IllegalStateException with no
        // message maps to code "0", an empty second field and the fixed fallback text.
        val code = (exception as? SendbirdException)?.code ?: 0
        return ErrorModel(code.toString(), "", exception.message ?: "There seems to be an error with chats. Please try again in a while.")
    }

    /**
     * Encodes the UTF-8 bytes without line breaks, so "hi" becomes "aGk="; getDecryptedData
     * reverses it exactly.
     */
    override fun getEncryptedData(data: String): String = Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    override fun getDecryptedData(data: String): String = String(Base64.decode(data, Base64.NO_WRAP), Charsets.UTF_8)

    /**
     * With prefs given, a missing key reads as their empty default; without prefs, the memory map
     * is read, also defaulting to empty.
     */
    override fun getStringFromStorage(key: String): String = prefs?.getString(key, "") ?: memory[key] ?: ""

    override fun setStringToStorage(key: String, value: String) {
        // apply() updates the prefs in memory at once and writes to disk in the background, so a
        // read right after sees the new value.
        if (prefs != null) prefs.edit().putString(key, value).apply() else memory[key] = value
    }

    override fun onMessageSent(channel: GroupChannel) = Unit

    override fun onMessageRead(channel: GroupChannel) = Unit

    override fun onGroupMuteStatusChanged(channel: GroupChannel) = Unit
}
