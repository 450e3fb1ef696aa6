/*
 * Carries a navigation request from a chat presenter to its screen as an immutable pair: the
 * target screen id and the flow state handed to it.
 */
package com.app.dream11.chat.presenters;

import com.app.dream11.model.FlowState;

/** A chat presenter asks its screen to open another screen: which one (id) and its flow state. */
public final class ChatNavigationEvent {
    private final int id;
    private final FlowState flowState;

    public ChatNavigationEvent(int id, FlowState flowState) {
        this.id = id;
        this.flowState = flowState;
    }

    public int getId() {
        return id;
    }

    public FlowState getFlowState() {
        return flowState;
    }
}
