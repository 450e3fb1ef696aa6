/*
 * Declares the layer between the chat SDK and the app's models. SendbirdChatFeature builds one
 * over a preferences file, hands that same instance to every channel wrapper, and routes every SDK
 * error through mapErrorFromSendbird, whose ErrorModel message code is what its lookup retry
 * tests.
 */
package com.app.dream11.chat

import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.model.ErrorModel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.Member
import com.sendbird.android.user.User

/**
 * Turns the chat SDK's objects into the app's chat models, maps SDK errors, keeps small chat values
 * (drafts) and is told of sends, reads and mute changes.
 */
interface ISendbirdDataExtractor {
    /**
     * A null result means the message has no app model; the channel handler then drops that
     * message and emits no event for it.
     */
    fun getMessage(message: BaseMessage?): IMessage?
    fun getGroupUser(member: Member): IGroupUser
    fun getUserInfo(user: User): IChatUser
    fun mapErrorFromSendbird(exception: Exception): ErrorModel
    fun getEncryptedData(data: String): String
    fun getDecryptedData(data: String): String
    fun getStringFromStorage(key: String): String
    fun setStringToStorage(key: String, value: String)
    fun onMessageSent(channel: GroupChannel)
    fun onMessageRead(channel: GroupChannel)
    fun onGroupMuteStatusChanged(channel: GroupChannel)
}
