/*
 * When invoked, sends one MessageReportedEvent through the helper's analytics feature. The event
 * combines the reason and admin flag with channel details from ChatEventHelper and a type derived
 * from the message's class.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.FileMessage
import com.app.dream11.chat.models.TextMessage
import o.AdminStatus
import o.ChannelInfo
import o.ChannelCustomType as ChannelType
import o.EventAction
import o.MessageReportedEvent
import o.ReportReason
import o.SenderUserId
import o.MessageType

internal class ChatEventHelperTrackMessageReportedEventClosure(
    private val message: IMessage,
    private val chatEventHelper: ChatEventHelper,
    private val isCurrentUserAdmin: Boolean,
    private val reason: String
) : () -> Unit {

    override fun invoke() {
        trackMessageReported()
    }

    private fun trackMessageReported() {
        // Order matters: FileMessage is tested first. A TextMessage with a link preview but null
        // text fails the == false test (null is not false) and falls through to "text". Any other
        // IMessage type gets an empty type.
        val reportMessageType = when {
            message is FileMessage -> "image"
            // A link message whose text is masked is reported as plain text
            message is TextMessage && message.linkPreview != null && message.message?.contains("****") == false ->
                "url"
            message is TextMessage -> "text"
            else -> ""
        }

        chatEventHelper.feature.trackEvent(
            MessageReportedEvent(
                ReportReason(reason),
                ChannelInfo(chatEventHelper.getChannelUrl().orEmpty()),
                ChannelType(chatEventHelper.getChannelType().orEmpty()),
                AdminStatus(isCurrentUserAdmin),
                MessageType(reportMessageType),
                EventAction("report"),
                SenderUserId(message.senderId?.toLongOrNull() ?: -1L)
            )
        )
    }
}
