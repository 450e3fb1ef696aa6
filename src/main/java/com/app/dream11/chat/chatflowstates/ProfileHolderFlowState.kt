/*
 * Puts userId and userGuid into the extras only when they are non-null, so a missing one is absent
 * rather than stored as null. The secondary constructor passes its source to the primary one,
 * where it is stored under eventName.
 */
package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** A user's profile (the profile holder screen), opened from a chat sheet named by eventName. */
class ProfileHolderFlowState(userId: Int?, eventName: String) : FlowState(FlowStates.PROFILE_HOLDER) {
    init {
        if (userId != null) putExtra("userId", userId)
        putExtra("eventName", eventName)
    }

    /** Opened from a suggested profile: the user's guid too, and the screen it was suggested on. */
    constructor(userId: Int?, userGuid: String?, source: String) : this(userId, source) {
        if (userGuid != null) putExtra("userGuid", userGuid)
    }
}
