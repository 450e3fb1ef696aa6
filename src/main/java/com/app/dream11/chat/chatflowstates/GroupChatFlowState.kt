/*
 * Builds the group-chat window's FlowState. The constructor writes every option into the extras
 * once, and the vals keep the same values for callers on this side. Only contestId is written
 * conditionally, when it is non-null; the booleans and strings are always written, defaults
 * included. shouldResolveMinimizePromise lives only on this object and never goes into the extras,
 * so it is lost wherever only the extras are read.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.utils.FlowStates

/**
 * Opens a group chat window: the group, the screen it is opened from, and the window's options
 * (contest chat, leaderboard entry, minimize button, menu bar), kept as extras under the
 * BaseChatFlowState keys the NativeView props use.
 */
class GroupChatFlowState @JvmOverloads constructor(
    groupId: String,
    screen: String = "",
    val contestId: String? = null,
    val isGroupLeaderboard: Boolean = false,
    private val isMinimizeButtonVisible: Boolean = false,
    val shouldShowMenubar: Boolean = true,
    val showGroupLeaderboard: Boolean = false,
    val contestChatType: String = "none",
    val entryPoint: String = "",
    routeName: String? = null
) : BaseChatFlowState(groupId, FlowStates.GROUP_CHAT_FLOW_STATE, screen, routeName) {

    /** Set when JS opened the window and waits for it to be minimized. */
    var shouldResolveMinimizePromise: Boolean = false

    init {
        if (contestId != null) putExtra(argContestId, contestId)
        putExtra(argIsOpenGroupLeaderBoard, isGroupLeaderboard)
        putExtra(argIsMinimizeButton, isMinimizeButtonVisible)
        putExtra(argShouldShowMenuBar, shouldShowMenubar)
        putExtra(argShowGroupLeaderboardEntry, showGroupLeaderboard)
        putExtra(argContestChatType, contestChatType)
        putExtra(argEntryPointKey, entryPoint)
    }

    fun showMinimizeButton(): Boolean = isMinimizeButtonVisible
}
