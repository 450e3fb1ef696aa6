/*
 * Reports a click on the chat bottom bar's message call to action. It maps the viewer's connection
 * status and the entry flow to event labels, then delegates to ChatEventBuilder.sendCtaClicked
 * with details read from helper.chatChannel.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import o.ChatEventBuilder

internal class ChatEventHelperSendMessageCTAClickedEventClosure(
    private val connectionStatus: MyConnectionStatus?,
    private val flow: String,
    private val helper: ChatEventHelper
) : () -> Unit {

    override fun invoke() {
        track()
    }

    fun track() {
        // A null or unlisted status gives an empty label.
        val connectionStatusEvent = when (connectionStatus) {
            MyConnectionStatus.BLOCKED_BY -> "blocked"
            MyConnectionStatus.NOT_CONNECTED -> "none"
            MyConnectionStatus.BOTH -> "friends"
            MyConnectionStatus.FOLLOW -> "one_way_follower"
            MyConnectionStatus.FOLLOWING -> "one_way_following"
            else -> ""
        }
        // Example: flow "profile" gives "profile_chat_bottom_bar", and any unknown flow gives
        // "chat_bottom_bar".
        val imSource = when (flow) {
            "startdm" -> "startdm_chat_bottom_bar"
            "profile" -> "profile_chat_bottom_bar"
            else -> "chat_bottom_bar"
        }

        // The computed label fills both id and ctaClicked, and flow is passed as source while the
        // flow parameter is empty. otherUserId is set only for a non-group IOneToOneChatChannel
        // whose opponent id is numeric, and is -1 otherwise. memberCount, channelUrl, isAdmin and
        // channelType are passed through and may be null.
        ChatEventBuilder.sendCtaClicked(
            eventFeature = helper.feature,
            id = imSource,
            flow = "",
            otherUserId = helper.chatChannel?.takeIf { !it.isGroupChannel }
                ?.let { it as? IOneToOneChatChannel }?.opponent?.userId?.toLongOrNull()
                ?: -1,
            memberCount = helper.chatChannel?.memberCount,
            channelUrl = helper.chatChannel?.channelUrl,
            isAdmin = helper.chatChannel?.isUserOperator,
            pubnubKey = "",
            source = flow,
            connectionStatus = connectionStatusEvent,
            ctaClicked = imSource,
            pageId = "",
            channelType = helper.chatChannel?.channelType
        )
    }
}
