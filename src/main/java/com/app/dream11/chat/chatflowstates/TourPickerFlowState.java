/*
 * Flow state for the tour picker screen that holds a group id and a source both as mutable fields
 * and as extras.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TourPickerFlowState extends FlowState {
    public static final Companion Companion = new Companion(null);
    private static final String GROUP_ID = "groupId";
    private static final String SOURCE = "source";
    private String groupId = "";
    private String source = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Writes the extras from the fields while the fields are still empty, so both extras start as
     * empty strings.
     */
    public TourPickerFlowState() {
        super(FlowStates.TOUR_PICKER, null, 2, null);
        putExtra(SOURCE, this.source);
        putExtra(GROUP_ID, this.groupId);
    }

    /**
     * The getters and setters work on the fields only; the extras keep the values the constructor
     * wrote.
     */
    public final String getGroupId() {
        return this.groupId;
    }

    public final void setGroupId(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "<set-?>");
        this.groupId = groupId;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }
}
