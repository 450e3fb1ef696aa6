/*
 * Decides whether an exception's code calls for clearing user data: true for any token revoke
 * error code as judged by the companion, or for code 400302.
 */
package com.sendbird.android.exception;

import kotlin.jvm.internal.Intrinsics;

public final class SendbirdExceptionKt {
    public static final boolean isClearUserDataErrorCode(SendbirdException exception) {
        Intrinsics.checkNotNullParameter(exception, "<this>");
        return SendbirdException.Companion.isTokenRevokeError(exception.getCode()) || exception.getCode() == 400302;
    }
}
