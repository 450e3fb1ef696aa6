/*
 * Carries the arguments for the group chat bottom sheet as extras on a FlowState tagged
 * GROUP_CHAT_BOTTOMSHEET: round id, contest id, the screen it was opened from, and match status.
 * The constructor writes the four extras. The companion's from rebuilds an instance from any
 * FlowState that holds the same keys. Each getter reads its extra back with the same default the
 * companion uses, so a missing key yields -1, "-1", "" or whatever safeValueOf returns for "".
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GroupBottomSheetFlowState extends FlowState {
    public static final Companion Companion = new Companion(null);
    /**
     * These key strings are shared by the constructor, the getters and Companion.from, so all
     * three must change together.
     */
    private static final String contestIdKey = "contestId";
    private static final String roundIdKey = "roundId";
    private static final String screenKey = "screen";
    private static final String status = "matchStatus";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads each key with a default, and replaces a blank contest id such as "  " with "-1",
         * so from never passes an empty contest id on.
         */
        public final FlowState from(FlowState flowState) {
            Intrinsics.checkNotNullParameter(flowState, "state");
            String storedContestId = flowState.getString(GroupBottomSheetFlowState.contestIdKey, "-1");
            boolean isBlank = StringsKt.isBlank(storedContestId);
            String fallbackContestId = "-1";
            String contestId = isBlank ^ true ? storedContestId : fallbackContestId;
            int roundId = flowState.getInt(GroupBottomSheetFlowState.roundIdKey, -1);
            String screen = flowState.getString(GroupBottomSheetFlowState.screenKey, "");
            MatchStatus matchStatus = MatchStatus.Companion.safeValueOf(flowState.getString(GroupBottomSheetFlowState.status, ""));
            return new GroupBottomSheetFlowState(roundId, contestId, screen, matchStatus);
        }
    }

    // Fills in defaults for the arguments whose bit is set in the mask.
    public GroupBottomSheetFlowState(int roundId, String mContestId, String screenOpenedFrom, MatchStatus matchStatus, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects roundId, bit 2 contestId and bit 4 screenOpenedFrom; matchStatus has no
        // default, so even mask 7 still needs a real value for it.
        this((mask & 1) != 0 ? -1 : roundId, (mask & 2) != 0 ? "-1" : mContestId, (mask & 4) != 0 ? "" : screenOpenedFrom, matchStatus);
    }

    public GroupBottomSheetFlowState(int roundId, String mContestId, String screenOpenedFrom, MatchStatus matchStatus) {
        super(FlowStates.GROUP_CHAT_BOTTOMSHEET, null, 2, null);
        Intrinsics.checkNotNullParameter(mContestId, "mContestId");
        Intrinsics.checkNotNullParameter(screenOpenedFrom, "screenOpenedFrom");
        Intrinsics.checkNotNullParameter(matchStatus, "matchStatus");
        putExtra(roundIdKey, Integer.valueOf(roundId));
        putExtra(contestIdKey, mContestId);
        putExtra(screenKey, screenOpenedFrom);
        // Match status is stored as its raw string, which getMatchStatus turns back into a
        // MatchStatus through safeValueOf.
        putExtra(status, matchStatus.getRawValue());
    }

    public final int getRoundId() {
        Serializable extra = getExtra(roundIdKey);
        if (extra == null) {
            // A missing round id reads as -1, the same default from uses.
            extra = -1;
        }
        return ((Integer) extra).intValue();
    }

    public final String getContestId() {
        Serializable extra = getExtra(contestIdKey);
        if (extra == null) {
            extra = "-1";
        }
        return (String) extra;
    }

    public final String getScreen() {
        Serializable extra = getExtra(screenKey);
        if (extra == null) {
            extra = "";
        }
        return (String) extra;
    }

    public final MatchStatus getMatchStatus() {
        MatchStatus.Companion companion = MatchStatus.Companion;
        Serializable extra = getExtra(status);
        if (extra == null) {
            extra = "";
        }
        return companion.safeValueOf((String) extra);
    }
}
