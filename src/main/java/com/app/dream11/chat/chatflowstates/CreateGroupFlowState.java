/*
 * A FlowState that carries only its type, CREATE_CHAT_GROUP, and no extras.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/**
 * Opens group creation in the group screen.
 */
public class CreateGroupFlowState extends FlowState {
    public CreateGroupFlowState() {
        super(FlowStates.CREATE_CHAT_GROUP);
    }
}
