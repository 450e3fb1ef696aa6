package com.sendbird.android.exception;

import o.getNextAnim;

public final class SendbirdExceptionKt {
    public static final boolean isClearUserDataErrorCode(SendbirdException exception) {
        getNextAnim.values(exception, "<this>");
        // A token-revoke error or code 400302 both mean stored user data should be cleared.
        return SendbirdException.Companion.isTokenRevokeError$sendbird_release(exception.getCode()) || exception.getCode() == 400302;
    }
}
