/*
 * Sends either a mute-enabled or a mute-disabled analytics event for the current chat channel. The
 * pushEnabled flag captured at construction picks which one, and invoke runs track.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import o.ChatEventBuilder

internal class ChatEventHelperSendMuteEventClosure(
    private val pushEnabled: Boolean,
    private val helper: ChatEventHelper
) : () -> Unit {
    override fun invoke() {
        track()
    }

    fun track() {
        // When pushEnabled is true the enabled event is sent. Both branches pass the same fields,
        // using an empty string, -1 or false when the channel or a field is missing, with
        // entryPoint fixed to "chat_window".
        if (pushEnabled) {
            // otherUserId stays null, not -1, when the channel is not one-to-one or the opponent
            // id is not numeric.
            ChatEventBuilder.sendMuteEnabled(
                eventFeature = helper.feature,
                channelType = helper.chatChannel?.channelType ?: "",
                memberCount = helper.chatChannel?.memberCount ?: -1,
                channelUrl = helper.chatChannel?.channelUrl ?: "",
                isAdmin = helper.chatChannel?.isUserOperator ?: false,
                entryPoint = "chat_window",
                otherUserId =
                (helper.chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
            )
        } else {
            ChatEventBuilder.sendMuteDisabled(
                eventFeature = helper.feature,
                channelType = helper.chatChannel?.channelType ?: "",
                memberCount = helper.chatChannel?.memberCount ?: -1,
                channelUrl = helper.chatChannel?.channelUrl ?: "",
                isAdmin = helper.chatChannel?.isUserOperator ?: false,
                entryPoint = "chat_window",
                otherUserId =
                (helper.chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
            )
        }
    }
}
