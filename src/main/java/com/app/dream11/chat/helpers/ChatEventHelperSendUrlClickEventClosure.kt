/*
 * Sends a URL-click analytics event carrying the clicked URL, its source, whether the chat is a
 * group, and the current channel's details. invoke runs track.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import o.ChannelInfo
import o.ChannelCustomType as ChannelType
import o.IsAdmin
import o.IsGroup
import o.MemberCount
import o.OtherUserId
import o.SourceValue
import o.UrlClickEvent
import o.UrlState
import o.UrlValue

internal class ChatEventHelperSendUrlClickEventClosure(
    private val url: String,
    private val source: String,
    private val isGroup: Boolean,
    private val helper: ChatEventHelper
) : () -> Unit {
    override fun invoke() {
        track()
    }

    fun track() {
        // urlState is true only when the URL starts with the fixed prefix given here, and the
        // comparison is case-sensitive. otherUserId is -1 unless the channel is one-to-one with a
        // numeric opponent id. Other missing channel values become an empty string, -1 or false.
        helper.feature.trackEvent(
            UrlClickEvent(
                channelInfo = ChannelInfo(helper.chatChannel?.channelUrl ?: ""),
                channelType = ChannelType(helper.chatChannel?.channelType ?: ""),
                memberCount = MemberCount(helper.chatChannel?.memberCount ?: -1),
                isAdmin = IsAdmin(helper.chatChannel?.isUserOperator ?: false),
                urlState = UrlState(url.startsWith("https://www.sportsapp.example/")),
                isGroup = IsGroup(isGroup),
                otherUserId = OtherUserId(
                    (helper.chatChannel as? IOneToOneChatChannel)?.opponent?.userId?.toLongOrNull()
                        ?: -1
                ),
                source = SourceValue(source),
                url = UrlValue(url)
            )
        )
    }
}
