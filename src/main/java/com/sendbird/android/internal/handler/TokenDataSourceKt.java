/*
 * Picks the credential for a request: a non-empty token wins as Left, otherwise the default
 * timestamp is returned as Right, and null when neither exists. For example, a token of "" with
 * timestamp 5 yields Right(5).
 */
package com.sendbird.android.internal.handler;

import com.sendbird.android.internal.utils.Either;

import kotlin.jvm.internal.Intrinsics;

public final class TokenDataSourceKt {
    public static final Either<String, Long> getTokenOrTs(TokenDataSource tokenDataSource) {
        Either.Left left;
        Intrinsics.checkNotNullParameter(tokenDataSource, "<this>");
        String token = tokenDataSource.getToken();
        CharSequence charSequence = token;
        boolean isEmpty = false;
        // An empty token is treated the same as a missing one, so it falls through to the
        // timestamp.
        if (charSequence == null || charSequence.length() == 0) {
            isEmpty = true;
        }
        String text = isEmpty ? null : token;
        if (text == null) {
            left = null;
        } else {
            left = new Either.Left(text);
        }
        if (left == null) {
            Long defaultTimestamp = tokenDataSource.getDefaultTimestamp();
            return defaultTimestamp == null ? null : new Either.Right(Long.valueOf(defaultTimestamp.longValue()));
        }
        return left;
    }
}
