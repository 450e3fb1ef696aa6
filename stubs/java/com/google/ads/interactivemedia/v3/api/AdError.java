/*
 * Stand-in for the IMA SDK (an ad service, not served here): the error an ad request failed with.
 * No ad service is reached in this build, so no error is ever raised by it.
 */
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
    private final String errorCode;

    public AdError(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
