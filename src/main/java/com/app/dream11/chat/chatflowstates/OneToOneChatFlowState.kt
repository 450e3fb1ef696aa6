/*
 * Builds the DM window's FlowState by writing its options into the extras at construction;
 * contestId is written only when non-null, and every other option is always written with its
 * default. Unlike the group window, contestChatType defaults to an empty string and there are no
 * leaderboard options. shouldResolveMinimizePromise stays on this object and not in the extras.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.utils.FlowStates

/**
 * Opens a one-to-one (DM) window: the channel, whether it was opened from a profile, the screen it
 * is opened from and the window's options, kept as extras under the BaseChatFlowState keys.
 */
class OneToOneChatFlowState @JvmOverloads constructor(
    groupId: String,
    val isFromProfile: Boolean = false,
    screen: String = "",
    val contestId: String? = null,
    private val isMinimizeButtonVisible: Boolean = false,
    val shouldShowMenuBar: Boolean = true,
    val contestChatType: String = "",
    val entryPoint: String = "",
    routeName: String? = null
) : BaseChatFlowState(groupId, FlowStates.ONE_TO_ONE_CHAT_FLOW_STATE, screen, routeName) {

    /** Set when JS opened the window and waits for it to be minimized. */
    var shouldResolveMinimizePromise: Boolean = false

    init {
        putExtra(argIsFromProfile, isFromProfile)
        if (contestId != null) putExtra(argContestId, contestId)
        putExtra(argIsMinimizeButton, isMinimizeButtonVisible)
        putExtra(argShouldShowMenuBar, shouldShowMenuBar)
        putExtra(argContestChatType, contestChatType)
        putExtra(argEntryPointKey, entryPoint)
    }

    fun showMinimizeButton(): Boolean = isMinimizeButtonVisible
}
