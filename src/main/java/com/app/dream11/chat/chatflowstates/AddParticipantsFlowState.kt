/*
 * Builds the add-participants screen's FlowState, writing each option as an extra once, at
 * construction. The two mode helpers read the constructor values, not the extras. Example:
 * isExistingGroup false and isFromCreateGroup false make isStartDM true and isAddContacts false;
 * isExistingGroup true makes isAddContacts true whatever the other flag is.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.utils.FlowStates

/** Opens the add-participants screen of a group: the group, where it is opened from and its options. */
class AddParticipantsFlowState @JvmOverloads constructor(
    groupId: String,
    val source: String,
    val isExistingGroup: Boolean = false,
    val isDeeplink: Boolean = false,
    val isFromCreateGroup: Boolean = false
) : BaseChatFlowState(groupId, FlowStates.ADD_PARTICIPANTS_LANDING_SCREEN, source, null) {
    init {
        putExtra("addParticipantsSource", source)
        putExtra("isExistingGroup", isExistingGroup)
        putExtra("isDeeplink", isDeeplink)
        putExtra("isFromCreateGroup", isFromCreateGroup)
    }

    /** Opened with no group to add to and none being created: the people picked start a one-to-one chat. */
    fun isStartDM(): Boolean = !isExistingGroup && !isFromCreateGroup

    /** Opened to add people to a group that exists. */
    fun isAddContacts(): Boolean = isExistingGroup
}
