/*
 * Instance methods over the system clock and a day-only date format.
 */
package com.ixtelin.androidsdk.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date and time helpers of the SDK. */
public class DateTimeUtils {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The day of a date as the SDK stores it with shown counts, e.g. "2024-03-09". */
    public String getDateString(Date date) {
        // Makes a new formatter on each call; no zone is set, so the day is taken in the device's
        // default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }
}
