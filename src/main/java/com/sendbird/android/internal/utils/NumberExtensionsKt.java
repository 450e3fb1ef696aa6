/*
 * Treats a number as a millisecond timestamp when its decimal string is exactly 13 characters
 * long.
 */
package com.sendbird.android.internal.utils;

import kotlin.jvm.internal.Intrinsics;

public final class NumberExtensionsKt {
    private static final int count(Number number) {
        return number.toString().length();
    }

    public static final boolean isInMilliSec(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        // 1000000000000 has 13 characters and passes, while a 10-digit seconds value fails; a
        // minus sign or a decimal point counts toward the length.
        return count(number) == 13;
    }
}
