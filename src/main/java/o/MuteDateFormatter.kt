/*
 * Formats a mute end time in the device's default time zone, with English month names and AM/PM
 * whatever the device locale.
 */
package o

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** When a mute ends, as the chat shows it ("14 Dec, 03:05 PM"). */
object MuteDateFormatter {
    /**
     * A new SimpleDateFormat is made on each call because that class keeps mutable state and is
     * not thread-safe.
     */
    @JvmStatic
    fun format(endTimeMillis: Long): String = SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH).format(Date(endTimeMillis))
}
