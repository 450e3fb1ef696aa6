/*
 * Packages the arguments for the user-search home screen as a FlowState of type USER_SEARCH_HOME.
 * Its constructor stores the source string and an integer flow type as extras, and getSource reads
 * the source back. The mask constructor substitutes a default flow type before delegating.
 */
package com.app.dream11.social.usersearch.flowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSearchFlowState extends FlowState {
    public static final CompanionMarker Companion = new CompanionMarker((byte) 0);
    /**
     * These keys are public, so code outside this class can read the stored extras by the same
     * names.
     */
    public static final String FLOW_TYPE = "flowType";
    public static final String SOURCE = "source";

    public UserSearchFlowState(String source, int flowType) {
        super(FlowStates.USER_SEARCH_HOME, null, 2, null);
        // A null source throws here, before any extra is stored.
        Intrinsics.checkNotNullParameter(source, SOURCE);
        putExtra(SOURCE, (Serializable) source);
        putExtra(FLOW_TYPE, (Serializable) Integer.valueOf(flowType));
    }

    // Falls back to flow type 2 when bit 2 of the mask is set
    public UserSearchFlowState(String source, int flowType, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 2 with flowType 7 stores 2; mask 0 stores 7.
        this(source, (defaultsMask & 2) != 0 ? 2 : flowType);
    }

    public final String getSource() {
        // Returns an empty string when no source extra is present.
        return getString(SOURCE, "");
    }

    public static final class CompanionMarker {
        private CompanionMarker() {
        }

        public CompanionMarker(byte b) {
            this();
        }
    }
}
