/*
 * Flow state for the group leaderboard home screen that stores a group id and a source string as
 * extras and reads them back, using empty strings as the default both when building and when
 * reading.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupLeaderboardHomeFlowState extends FlowState {
    private final String GROUP_ID = "groupId";
    private final String SOURCE = "source";

    // Fills in empty defaults for the arguments whose bit is set in the mask.
    public GroupLeaderboardHomeFlowState(String groupId, String source, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : groupId, (mask & 2) != 0 ? "" : source);
    }

    public GroupLeaderboardHomeFlowState(String groupId, String source) {
        super(FlowStates.GROUP_LEADERBOARD_HOME, null, 2, null);
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(source, "source");
        putExtra(this.GROUP_ID, groupId);
        putExtra(this.SOURCE, source);
    }

    /**
     * Mask 3 sets both bits, so the group id and the source both become empty strings.
     */
    public GroupLeaderboardHomeFlowState() {
        this(null, null, 3, null);
    }

    /**
     * Falls back to "" if the extra is absent, the same value the no-argument constructor stores.
     */
    public final String getGroupId() {
        return getString(this.GROUP_ID, "");
    }

    public final String getSource() {
        return getString(this.SOURCE, "");
    }
}
