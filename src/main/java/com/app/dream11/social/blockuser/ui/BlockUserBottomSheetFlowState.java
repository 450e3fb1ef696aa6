/*
 * Holds the arguments for the block-user bottom sheet as extras on a FlowState of type
 * BLOCK_USER_BOTTOM_SHEET. The main constructor stores the user id, guid, team name and source.
 * Each getter reads its value back, returning -1 for the id and "" for the strings when the extra
 * is missing.
 */
package com.app.dream11.social.blockuser.ui;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BlockUserBottomSheetFlowState extends FlowState {

    public static final Companion Companion = new Companion((byte) 0);

    private static final String USER_ID = "userId";

    private static final String GUID = "guUId";

    private static final String TEAM_NAME = "teamName";

    private static final String SOURCE = "source";

    // Default-arguments constructor: bit 4 of the mask means the team name was omitted
    public BlockUserBottomSheetFlowState(final int i, final String str, final String str2, final String str3, final int i2, final DefaultConstructorMarker marker) {
        // Mask value 4 selects the third argument. For example, a mask of 4 stores "" as the team
        // name and passes the others through. The marker argument is ignored.
        this(i, str, (i2 & 4) == 0 ? str2 : "", str3);
    }

    public final int getUserId() {
        return getInt(USER_ID, -1);
    }

    public final String getGUid() {
        return getString(GUID, "");
    }

    public final String getTeamName() {
        return getString(TEAM_NAME, "");
    }

    public final String getSource() {
        return getString(SOURCE, "");
    }

    public BlockUserBottomSheetFlowState(final int i, final String userGuid, final String teamName, final String source) {
        // Passes null with mask 2 so the parent constructor uses its default for its second
        // argument.
        super(FlowStates.BLOCK_USER_BOTTOM_SHEET, null, 2, null);
        // Each check throws on null, so all three strings must be non-null. An omitted team name
        // reaches this point as "" through the mask constructor.
        Intrinsics.checkNotNull(userGuid, "userGuid");
        Intrinsics.checkNotNull(teamName, "teamName");
        Intrinsics.checkNotNull(source, "source");
        putExtra(USER_ID, (Serializable) Integer.valueOf(i));
        putExtra(GUID, (Serializable) userGuid);
        putExtra(TEAM_NAME, (Serializable) teamName);
        putExtra(SOURCE, (Serializable) source);
    }

    /**
     * Has no members; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
