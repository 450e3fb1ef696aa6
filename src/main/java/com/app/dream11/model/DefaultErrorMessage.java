/*
 * A read-only link from a CodeRange of HTTP codes to the StateErrorMessage list that gives a
 * message for each group of error actions.
 */
package com.app.dream11.model;

import java.util.List;

/** The default messages of an HTTP code range, one set per error action. */
public class DefaultErrorMessage {
    private CodeRange codeRange;
    private List<StateErrorMessage> messages;

    public CodeRange getCodeRange() {
        return codeRange;
    }

    public List<StateErrorMessage> getMessages() {
        return messages;
    }
}
