/*
 * Parses and formats dates with a new English-locale SimpleDateFormat on each call, in the
 * caller's time zone, so no formatter is shared between threads.
 */
package common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Date parsing and formatting in a given pattern and time zone. */
public final class DateUtils {
    private DateUtils() {
    }

    /** Null when the text does not match the pattern. */
    public static Date parseDate(String text, String pattern, TimeZone timeZone) {
        // The English locale keeps month and day names the same whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(timeZone);
        try {
            // parse may stop before the end of the text, so trailing characters after a match are
            // ignored.
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "" for a null date. */
    public static String formatDate(Date date, String pattern, TimeZone timeZone) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(timeZone);
        return format.format(date);
    }
}
