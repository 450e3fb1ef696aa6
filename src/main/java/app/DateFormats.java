/*
 * Builds the date formatters and texts for match times: parser() reads server timestamps as UTC,
 * displayFormat() writes the shown time with a placeholder word where daySuffix() output is
 * substituted, and formatDuration() writes a countdown. Each call returns a new SimpleDateFormat,
 * since that class is not thread-safe and keeps state between uses.
 */
package app;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date texts of the live-match bindings (MatchBindingAdapters): the server's start times (UTC,
 * "2026-12-14T14:00:00Z", fractions of a second ignored), the shown start time with a day suffix ("14th Dec, 07:30 PM"
 * once "suffix" is replaced) and the time left ("5h 20m").
 */
public final class DateFormats {
    private DateFormats() {
    }

    public static SimpleDateFormat parser() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // Without this the timestamps would be read in the device's own zone and shift by its
        // offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** The shown start time; the word "suffix" stands where the day's suffix goes. */
    public static SimpleDateFormat displayFormat() {
        // No zone is set, so the shown time is in the device's default zone.
        return new SimpleDateFormat("d'suffix' MMM, hh:mm a", Locale.US);
    }

    /** The English ordinal suffix of a day of the month: 1st, 2nd, 3rd, 4th ... 11th, 12th, 13th ... 21st. */
    public static String daySuffix(int day) {
        // 11, 12 and 13 take th although they end in 1, 2 and 3: for 12, day % 10 is 2, yet the
        // result is 12th.
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * The duration in its largest units (days, hours, minutes and, when asked, seconds), at most maxUnits of them,
     * leaving out units that are zero: 5h 20m; under a minute without seconds, 0m.
     */
    public static String formatDuration(long millis, boolean withSeconds, int maxUnits) {
        // Negative durations clamp to zero, and integer division drops milliseconds, so 59999 ms
        // is 59 s.
        long seconds = Math.max(0, millis / 1000);
        // Days are unbounded; each smaller unit is the remainder within the next larger one:
        // 19200000 ms is 19200 s, giving 0 d, 5 h, 20 m and 0 s.
        long[] values = {seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
        String[] units = {"d", "h", "m", "s"};
        StringBuilder text = new StringBuilder();
        int shown = 0;
        // Zero units are skipped without counting toward maxUnits, so 1 d 0 h 5 m with maxUnits 2
        // gives 1d 5m; units past the limit are dropped, not rounded.
        for (int i = 0; i < (withSeconds ? 4 : 3) && shown < maxUnits; i++) {
            if (values[i] == 0) {
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(values[i]).append(units[i]);
            shown++;
        }
        // The text is empty only when every unit looked at was zero or maxUnits is 0 or less.
        return text.length() > 0 ? text.toString() : "0" + (withSeconds ? "s" : "m");
    }
}
