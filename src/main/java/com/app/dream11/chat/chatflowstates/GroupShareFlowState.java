/*
 * Flow state for sharing a group, which passes the group URL and the GROUP_SHARE flow id to
 * BaseChatFlowState and adds a source string extra.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;

public final class GroupShareFlowState extends BaseChatFlowState {
    private final String sourceKey = "source";

    public GroupShareFlowState(String groupUrl, String source) {
        super(groupUrl, FlowStates.GROUP_SHARE, null, null, 12, null);
        Intrinsics.checkNotNullParameter(groupUrl, "groupUrl");
        Intrinsics.checkNotNullParameter(source, "source");
        putExtra(this.sourceKey, source);
    }

    public final String getSource() {
        // getString without a default can return null here, and that null is mapped to an empty
        // string.
        String value = getString(this.sourceKey);
        return value != null ? value : "";
    }
}
