/*
 * Rebuilds Sendbird SDK objects (users, channels and messages) from JSON kept in ChatDataStore.
 * Each read fetches a stored value by key and turns its text into scrambled Base64 bytes through
 * toBase64. Those bytes go to the SDK's buildFromSerializedData factory, and channels are then
 * wrapped in app types. getUser falls back to EmptyChatUser, and getChatMessages skips null
 * results.
 */
package com.app.dream11.chat

import android.util.Base64
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.models.ChatUser
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.User
import o.ChatDataStore
import java.nio.charset.Charset

class MobitoSendbird(
  private val chatDataStore: ChatDataStore,
  private val dataExtractor: ISendbirdDataExtractor
) {

  /**
   * Reads the "user" entry. If it is missing or cannot be rebuilt, an EmptyChatUser is returned
   * instead of null.
   */
  fun getUser(): IChatUser {
    var user: ChatUser? = null
    val outboundUser = ChatDataStore.get("user")
    if (outboundUser != null) {
      val serializedUser = outboundUser.toString()
      User.buildFromSerializedData(toBase64(serializedUser))?.let {
        user = ChatUser(it, null, null, false)
      }
    }

    return user ?: EmptyChatUser()
  }

  /**
   * Returns Base64 of the UTF-8 text, with each byte then XORed with its position. For example,
   * the byte at index 0 is unchanged, and index 257 gives 257 and 0xFF = 1, so its low bit flips.
   */
  private fun toBase64(serializedUser: String): ByteArray {
    val b64enc = Base64.encode(serializedUser.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
    for (i in b64enc.indices) {
      // Scramble each encoded byte with the low byte of its index
      val intVal = i and 0xFF
      b64enc[i] = (b64enc[i].toInt() xor intVal).toByte()
    }
    return b64enc
  }

  /**
   * Returns null when the SDK cannot rebuild the stored object.
   */
  fun getChannelInfo(key: String): BaseChannel? {
    return BaseChannel.buildFromSerializedData(
        toBase64(ChatDataStore.getObject(key)
            .toString()
        )
    )

  }

  /**
   * Each array element must be a JSON object. Elements the SDK rebuilds as null are skipped, and
   * the rest keep their order.
   */
  fun getChatMessages(key: String): List<BaseMessage> {

    val listMessages: MutableList<BaseMessage> = ArrayList()
    val chatList = ChatDataStore.getArray(key)
    for (i in 0 until chatList.size()) {
      val jsonObject = chatList[i].asJsonObject
      val message = BaseMessage.buildFromSerializedData(toBase64(jsonObject.toString()))
      if (message != null) {
        listMessages.add(message)
      }
    }

    return listMessages
  }

  /**
   * Each entry needs a "channel_url" string. The cast to GroupChannel throws if the rebuilt
   * channel is null or of another type.
   */
  fun getChatList(): MutableList<IChatChannel> {
    val channelList: MutableList<IChatChannel> = ArrayList()
    val chatListArray = ChatDataStore.getArray("chat_list")
    for (i in 0 until chatListArray.size()) {

      val jsobObject = chatListArray[i].asJsonObject

      val channelUrl = jsobObject["channel_url"].asString
      // URLs containing this text are wrapped as Dream11OneToOneChatChannel, and all others as
      // Dream11GroupChatChannel.
      if (channelUrl.contains("sendbird_group_channel")) {
        // group channel
        val groupChannel = BaseChannel.buildFromSerializedData(toBase64(jsobObject.toString())) as GroupChannel
        channelList.add(
            Dream11OneToOneChatChannel(groupChannel, dataExtractor)
        )

      } else {
        // Serializes the array element itself, which is the same JSON as jsobObject.
        val openChannel = BaseChannel.buildFromSerializedData(toBase64(chatListArray[i].toString())) as GroupChannel
        channelList.add(
            Dream11GroupChatChannel(openChannel, dataExtractor)
        )
      }
    }

    return channelList
  }
}
