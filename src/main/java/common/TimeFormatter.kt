/*
 * A new formatter is built for each call and uses the device's default time zone; 'h' runs 1 to
 * 12, so 00:30 prints as 12:30 AM.
 */
package common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats chat timestamps (epoch milliseconds) as the clock time shown under a message, e.g. "4:05 PM". */
object TimeFormatter {
    @JvmStatic
    fun format(timestamp: Long): String = SimpleDateFormat("h:mm a", Locale.ENGLISH).format(Date(timestamp))

    /** The request list's name for [format]. */
    @JvmStatic
    fun formatTimestamp(timestamp: Long): String = format(timestamp)
}
