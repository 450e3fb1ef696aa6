/*
 * Decides whether the automatic contest feature applies to a chat channel, and builds the popup
 * entries for choosing a contest type. The channel checks treat a null channel or null properties
 * as not qualifying.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11Pro.R
import o.PopupItem
import common.ResourceProvider
import o.PopupItemSelectedListener

class AutomaticContestHelper {

    /**
     * Returns a nullable Boolean that is null when the channel is null, so callers compare it with
     * == true.
     */
    fun isGroupChannel(channel: IChatChannel?) = channel?.isGroupChannel

    fun isGroupAdmin(channel: IChatChannel?) = channel?.isUserOperator

    /**
     * A null channel or member count falls back to 1, which fails the greater-than-one check.
     */
    private fun getMemberCount(channel: IChatChannel?) = channel?.memberCount ?: 1

    fun shouldStartAutomaticContestFeature(channel: IChatChannel?): Boolean {
        return isGroupChannel(channel) == true && isGroupAdmin(channel) == true && getMemberCount(
            channel
        ) > 1
    }

    /**
     * Builds and returns the entries without displaying them: private contest first, then
     * automatic contest flagged new, both sharing one listener.
     */
    fun showContestTypePopup(
        resourceProvider: ResourceProvider,
        onItemSelected: PopupItemSelectedListener? = null
    ): ArrayList<PopupItem> {
        val list = ArrayList<PopupItem>()
        list.add(
            PopupItem(
                id = 36,
                title = resourceProvider.getString(R.string.create_private_contest),
                icon = R.drawable.ic_private_contest,
                isNew = false,
                onItemSelected = onItemSelected,
            ),
        )
        list.add(
            PopupItem(
                id = 35,
                title = resourceProvider.getString(R.string.create_automatic_contest),
                icon = R.drawable.ic_automatic_contest,
                isNew = true,
                onItemSelected = onItemSelected,
            ),
        )
        return list
    }

    // Show notification when user is not on current channel
    fun shouldShowNotification(groupId: String, channel: IChatChannel?) =
        channel?.channelUrl?.let { currentChannelUrl -> currentChannelUrl != groupId } == true
}
