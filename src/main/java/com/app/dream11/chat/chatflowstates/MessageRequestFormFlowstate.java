/*
 * Keeps the target user id, source and opening screen in final fields and puts nothing into the
 * FlowState's extras, unlike the other flow states here, so these values travel only with this
 * object.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

/** The message request form for a user (a DM request): who, where it was opened from, and the screen. */
public final class MessageRequestFormFlowstate extends FlowState {
    private final int userId;
    private final String source;
    private final String screenOpenedFrom;

    public MessageRequestFormFlowstate(int userId, String source, String screenOpenedFrom) {
        super(FlowStates.MESSAGE_REQUEST_FORM_BOTTOMSHEET);
        this.userId = userId;
        this.source = source;
        this.screenOpenedFrom = screenOpenedFrom;
    }

    public int getUserId() {
        return userId;
    }

    public String getSource() {
        return source;
    }

    public String getScreenOpenedFrom() {
        return screenOpenedFrom;
    }
}
