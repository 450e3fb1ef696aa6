/*
 * Parses backend time strings into epoch milliseconds and checks a one-day age against the app
 * clock. parseEpoch tries a plain number first, then each ISO pattern in turn, and returns the
 * caller's fallback when nothing fits.
 */
package o;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import common.ClockSettings;

/**
 * Time helpers shared by views and flags.
 */
public final class TimeUtils {
    /**
     * Longest forms come first because DateFormat.parse(String) accepts a matching prefix, so a
     * shorter pattern tried earlier would silently drop the millis or the zone.
     */
    private static final String[] ISO_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss"};

    private TimeUtils() {
    }

    /**
     * Epoch milliseconds of a time sent by the backend: either the number itself or an ISO-8601
     * date (UTC when it names no zone). Anything else gives the fallback.
     */
    public static long parseEpoch(String time, long fallback) {
        if (time == null || time.trim().isEmpty()) {
            return fallback;
        }
        String value = time.trim();
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException notANumber) {
            // Not an epoch; try the date forms below.
        }
        for (String pattern : ISO_FORMATS) {
            // A new formatter is made for each pattern on each call, so no SimpleDateFormat
            // instance is shared between threads.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Non-lenient, so out-of-range fields such as month 13 throw instead of rolling over.
            format.setLenient(false);
            try {
                return format.parse(value).getTime();
            } catch (ParseException e) {
                // Next pattern.
            }
        }
        return fallback;
    }

    /** Whether a day or more has passed since the time (epoch milliseconds), by the app clock. */
    public static boolean isExpired(long time) {
        // Exactly one day (86,400,000 ms) already counts as expired, and a time in the future
        // gives a negative difference, so it never expires.
        return ClockSettings.now() - time >= TimeUnit.DAYS.toMillis(1);
    }
}
