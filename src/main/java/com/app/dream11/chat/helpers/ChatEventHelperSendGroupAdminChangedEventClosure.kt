package com.app.dream11.chat.helpers

import o.ChannelInfo
import o.GroupAdminChangedEvent
import o.OtherUserId
import o.SelectionValue

/**
 * Sends one admin-change analytics event for the chosen member.
 */
internal class ChatEventHelperSendGroupAdminChangedEventClosure(
    private val otherUserId: String,
    private val helper: ChatEventHelper,
    private val selection: String
) : () -> Unit {
    override fun invoke() {
        track()
    }

    fun track() {
        helper.feature.trackEvent(
            GroupAdminChangedEvent(
                channelInfo = ChannelInfo(helper.chatChannel?.channelUrl ?: ""),
                otherUserId = OtherUserId(otherUserId.toLong()),
                selection = SelectionValue(selection)
            )
        )
    }
}
