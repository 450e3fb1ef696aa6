/*
 * Formats a millisecond count as a clock-style player time with US digits.
 */
package o

import java.util.Locale

/** Player times as text. */
object TimeFormatUtils {
    /** Milliseconds as "m:ss", or "h:mm:ss" from an hour on; a negative time shows as 0:00. */
    fun formatTime(millis: Int): String {
        // Negatives clamp to 0 and integer division drops the sub-second part: 3,725,000 ms gives
        // 3725 s, so one hour and "1:02:05", while 65,000 ms gives "1:05".
        val seconds = maxOf(millis, 0) / 1000
        val hours = seconds / 3600
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
        else String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}
