/*
 * The root of the error policies document, giving both lists as they were loaded.
 */
package com.app.dream11.core;

import com.app.dream11.model.DefaultErrorMessage;

import java.util.List;

/**
 * The error policies document ("errorpolicy.json" in local storage): the policies per API and the
 * default messages per HTTP code range.
 */
public class ErrorPolicies {
    /**
     * Either list is null if it was never set, since nothing here assigns them.
     */
    private List<ApiErrorPolicy> apiErrorPolicies;
    private List<DefaultErrorMessage> defaultMessages;

    public List<ApiErrorPolicy> getApiErrorPolicies() {
        return apiErrorPolicies;
    }

    public List<DefaultErrorMessage> getDefaultMessages() {
        return defaultMessages;
    }
}
