/*
 * Packages the arguments for the unblock-user bottom sheet as a FlowState of type
 * UNBLOCK_USER_BOTTOM_SHEET. The four-argument constructor rejects null strings, then stores user
 * id, guid, team name and source as serializable extras. The getters read each one back by the
 * same key, falling back to -1 or an empty string. The mask constructor only substitutes a default
 * team name before delegating.
 */
package com.app.dream11.social.unblockuser.ui;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UnBlockUserBottomSheetFlowState extends FlowState {
    public static final CompanionMarker Companion = new CompanionMarker((byte) 0);
    /**
     * These keys are shared by putExtra and the getters, so a key changed on only one side makes
     * its getter return the fallback.
     */
    private static final String USER_ID = "userId";
    private static final String GUID = "guUId";
    private static final String TEAM_NAME = "teamName";
    private static final String SOURCE = "source";

    public static final class CompanionMarker {
        private CompanionMarker() {
        }

        public CompanionMarker(byte b) {
            this();
        }
    }

    public final int getUserId() {
        // Returns -1 when no userId extra is present.
        return getInt(USER_ID, -1);
    }

    public final String getGUid() {
        return getString(GUID, "");
    }

    // Falls back to an empty team name when bit 4 of the mask is set
    public UnBlockUserBottomSheetFlowState(int userId, String userGuid, String teamName, String source, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 4 with a null team name passes "" and so clears the null check below; mask
        // 0 passes the given name through.
        this(userId, userGuid, (defaultsMask & 4) != 0 ? "" : teamName, source);
    }

    public final String getTeamName() {
        return getString(TEAM_NAME, "");
    }

    public final String getSource() {
        return getString(SOURCE, "");
    }

    public UnBlockUserBottomSheetFlowState(int userId, String userGuid, String teamName, String source) {
        super(FlowStates.UNBLOCK_USER_BOTTOM_SHEET, null, 2, null);
        // The checks throw before any putExtra, so a null argument leaves no partial extras.
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        Intrinsics.checkNotNullParameter(source, SOURCE);
        putExtra(USER_ID, (Serializable) Integer.valueOf(userId));
        putExtra(GUID, (Serializable) userGuid);
        putExtra(TEAM_NAME, (Serializable) teamName);
        putExtra(SOURCE, (Serializable) source);
    }
}
