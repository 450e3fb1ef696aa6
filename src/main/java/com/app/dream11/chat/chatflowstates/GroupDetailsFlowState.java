/*
 * Flow state for the group detail screen, which passes the group URL and the GROUP_DETAIL flow id
 * to BaseChatFlowState and adds no extras of its own.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.utils.FlowStates;

import kotlin.jvm.internal.Intrinsics;

public final class GroupDetailsFlowState extends BaseChatFlowState {
    public GroupDetailsFlowState(String groupUrl) {
        super(groupUrl, FlowStates.GROUP_DETAIL, null, null, 12, null);
        Intrinsics.checkNotNullParameter(groupUrl, "groupUrl");
    }
}
