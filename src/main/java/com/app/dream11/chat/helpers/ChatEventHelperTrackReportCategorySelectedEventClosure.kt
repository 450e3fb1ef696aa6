/*
 * When invoked, records the chosen report category for a message as a ReportCategorySelectedEvent
 * with the reason, channel, message type and sender id, sent through the helper's analytics
 * feature.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.TextMessage
import o.ChannelInfo
import o.ChannelCustomType as ChannelType
import o.ReportCategorySelectedEvent
import o.ReportReason
import o.SenderId
import o.MessageType

internal class ChatEventHelperTrackReportCategorySelectedEventClosure(
    private val message: IMessage,
    private val chatEventHelper: ChatEventHelper,
    private val reason: String
) : () -> Unit {

    override fun invoke() {
        trackReportCategorySelected()
    }

    private fun trackReportCategorySelected() {
        // Same order as the message-reported event: file first, then a TextMessage with a link
        // preview and non-null unmasked text, then any TextMessage, else an empty type.
        val reportMessageType = when {
            message is FileMessage -> "image"
            // A link message whose text is masked is reported as plain text
            message is TextMessage && message.linkPreview != null && message.message?.contains("****") == false ->
                "url"
            message is TextMessage -> "text"
            else -> ""
        }
        // Channel URL and type are read from chatChannel directly, so a null channel gives empty
        // values for both, and an unparsable sender id becomes -1.
        chatEventHelper.feature.trackEvent(
            ReportCategorySelectedEvent(
                ReportReason(reason),
                ChannelInfo(chatEventHelper.chatChannel?.channelUrl.orEmpty()),
                ChannelType(
                    chatEventHelper.chatChannel?.channelType.orEmpty()
                ),
                MessageType(reportMessageType),
                SenderId(message.senderId?.toLongOrNull() ?: -1L)
            )
        )
    }
}
