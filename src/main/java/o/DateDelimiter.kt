/*
 * Formats a Date with a pattern in English, in UTC unless a time zone is given, plus an overload
 * that takes a default-arguments bit mask.
 */
package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Formats dates with a pattern, in UTC unless a time zone is given. */
object DateDelimiter {
    /**
     * A new SimpleDateFormat per call, so no formatter is shared between threads; Locale.ENGLISH
     * keeps month and day names the same on every device.
     */
    @JvmStatic
    fun format(date: Date, pattern: String, timeZone: TimeZone? = null): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { this.timeZone = timeZone ?: TimeZone.getTimeZone("UTC") }.format(date)

    /** The Kotlin default-arguments form: bit 2 of mask means the time zone was left out. */
    @JvmStatic
    fun format(date: Date, pattern: String, timeZone: TimeZone?, mask: Int): String =
        format(date, pattern, if (mask and 4 != 0) null else timeZone)
}
