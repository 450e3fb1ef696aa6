/*
 * Given the group chat flow state to open once the join succeeds.
 */
package com.app.dream11.chat.groups

import com.app.dream11.chat.chatflowstates.GroupChatFlowState

/** Told when the user joined a group from its preview sheet (the group's chat opens). */
interface IGroupJoinListener {
    fun onGroupJoin(flowState: GroupChatFlowState)
}
