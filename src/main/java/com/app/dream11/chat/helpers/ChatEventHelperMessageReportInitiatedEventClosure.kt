/*
 * Sends a message-report analytics event for one chat message when called as a no-argument
 * function. invoke hands off to track. track works out a message type label, reads the channel
 * details from the helper, wraps each value in its typed field and passes the event to
 * helper.feature.trackEvent.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.TextMessage
import o.ChannelInfo
import o.ChannelCustomType as ChannelType
import o.IsAdmin
import o.MemberCount
import o.MessageReportEvent
import o.MessageType
import o.OtherUserId
import o.SenderId

internal class ChatEventHelperMessageReportInitiatedEventClosure(
    private val message: IMessage,
    private val helper: ChatEventHelper,
    private val isCurrentUserAdmin: Boolean
) : () -> Unit {
    override fun invoke() {
        track()
    }

    fun track() {
        // The branches are checked in order. A file message is "image". A text message with a link
        // preview is "url" only when its text is non-null and does not contain "****", and is
        // "text" otherwise. A text message without a preview is "text", and anything else is an
        // empty string. Example: with a preview and null text, contains returns null rather than
        // false, so the label is "text".
        val messageType = when {
            message is FileMessage -> "image"
            message is TextMessage && message.linkPreview != null -> {
                if (message.message?.contains("****") == false) "url"
                else if (message is TextMessage) "text"
                else ""
            }
            message is TextMessage -> "text"
            else -> ""
        }

        // Missing channel values become an empty string or -1. The sender id is parsed with
        // toLongOrNull, so a non-numeric id also gives -1.
        helper.feature.trackEvent(
            MessageReportEvent(
                channelInfo = ChannelInfo(helper.getChannelUrl() ?: ""),
                channelType = ChannelType(helper.getChannelType() ?: ""),
                memberCount = MemberCount(helper.getChannelMemberCount()?.toInt() ?: -1),
                isAdmin = IsAdmin(isCurrentUserAdmin),
                messageType = MessageType(messageType),
                otherUserId = OtherUserId(
                    helper.getOtherUserId()?.toLong() ?: -1
                ),
                senderId = SenderId(
                    message.senderId?.toLongOrNull() ?: -1
                )
            )
        )
    }
}
