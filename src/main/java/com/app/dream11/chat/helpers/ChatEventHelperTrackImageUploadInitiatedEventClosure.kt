/*
 * Reports that an image upload was started in the current chat channel by passing the channel
 * details to ChatEventBuilder.sendImageUploadInitiated.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import o.ChatEventBuilder

internal class ChatEventHelperTrackImageUploadInitiatedEventClosure(
    private val source: String,
    private val helper: ChatEventHelper
) : () -> Unit {

    override fun invoke() {
        track()
    }

    fun track() {
        // The match ignores case, so "one_to_one_chat_flow_state" is also sent as "DM". Any other
        // source is passed through unchanged.
        val newSource = if (source.equals("ONE_TO_ONE_CHAT_FLOW_STATE", ignoreCase = true)) "DM"
        else source

        // Missing channel data becomes false, an empty string or -1. otherUserId is -1 unless the
        // channel is one-to-one with a numeric opponent id.
        ChatEventBuilder.sendImageUploadInitiated(
            eventFeature = helper.feature,
            isAdmin = helper.chatChannel?.isUserOperator ?: false,
            channelUrl = helper.chatChannel?.channelUrl ?: "",
            memberCount = helper.chatChannel?.memberCount ?: -1,
            otherUserId =
            (helper.chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
                ?: -1,
            channelType = helper.chatChannel?.channelType ?: "",
            source = newSource
        )
    }
}
