/*
 * Sends a group-admin-changed analytics event that names the channel, the affected user and the
 * selection string. invoke simply runs track.
 */
package com.app.dream11.chat.helpers

import o.ChannelInfo
import o.GroupAdminChangedEvent
import o.UserId
import o.Selection

internal class ChatEventHelperSendGroupAdminChangedEventClosure(
    private val otherUserId: String,
    private val helper: ChatEventHelper,
    private val selection: String
) : () -> Unit {
    override fun invoke() {
        track()
    }

    fun track() {
        // otherUserId is parsed with toLong, so it has to be a numeric string. A missing channel
        // gives an empty channel URL.
        helper.feature.trackEvent(
            GroupAdminChangedEvent(
                ChannelInfo(helper.chatChannel?.channelUrl ?: ""), UserId(otherUserId.toLong()), Selection(selection), null
            )
        )
    }
}
