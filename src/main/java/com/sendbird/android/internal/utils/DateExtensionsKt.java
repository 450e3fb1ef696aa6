/*
 * Formats an epoch-millisecond value with a caller-supplied SimpleDateFormat pattern, using US
 * locale rules and the JVM default time zone.
 */
package com.sendbird.android.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateExtensionsKt {
    public static final String toDateString(long millis, String pattern) {
        String formatted = null;
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        try {
            // A bad pattern makes the SimpleDateFormat constructor throw, and the catch turns that
            // into a null result.
            formatted = new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
        } catch (Exception e) {
            // formatting failed; null is returned
        }
        return formatted;
    }
}
