/*
 * Static helpers only, behind a private constructor: formatPrimary renders the number in decimal,
 * and formatSecondary delegates the suffix to DateFormats.daySuffix.
 */
package o;

import app.DateFormats;

/** Text of an attempt number for a follow-request row: the number itself and its English ordinal suffix. */
public final class SequenceFormatter {
    private SequenceFormatter() {
    }

    public static String formatPrimary(int number) {
        return String.valueOf(number);
    }

    public static String formatSecondary(int number) {
        return DateFormats.daySuffix(number);
    }
}
