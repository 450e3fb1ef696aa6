/*
 * A policy entry read from the error policies document; it only exposes what was loaded.
 */
package com.app.dream11.core;

import com.app.dream11.model.CodeRange;

/**
 * What the app does with an error of one API ("ALL" for every API): the error is matched by its
 * message code, or by its HTTP code within the range.
 */
public class ApiErrorPolicy {
    /**
     * No setter or constructor takes these, so they are written directly by whatever builds the
     * object and stay null otherwise.
     */
    private String apiUrl;
    private String msgCode;
    private CodeRange codeRange;
    private ErrorActionEnum actionEnum;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public CodeRange getCodeRange() {
        return codeRange;
    }

    public ErrorActionEnum getActionEnum() {
        return actionEnum;
    }
}
