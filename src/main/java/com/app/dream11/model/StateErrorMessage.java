/*
 * A read-only pair of an ErrorActionEnum list and the ErrorMessage that goes with it; both are
 * null when never set.
 */
package com.app.dream11.model;

import com.app.dream11.core.ErrorActionEnum;

import java.util.List;

/** The message shown for an error whose action is one of the given actions. */
public class StateErrorMessage {
    private List<ErrorActionEnum> actionEnums;
    private ErrorMessage message;

    public List<ErrorActionEnum> getActionEnums() {
        return actionEnums;
    }

    public ErrorMessage getMessage() {
        return message;
    }
}
