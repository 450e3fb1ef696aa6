/*
 * Converts epoch-millisecond times for day grouping and for display, both in the device's default
 * time zone.
 */
package util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Day arithmetic of the chat window's day sections. */
object DateUtils {
    /** The day a timestamp (epoch ms) falls on, as the epoch ms of that local day's midnight. */
    @JvmStatic
    fun getDayNumber(timestamp: Long): Number? = Calendar.getInstance().apply {
        // Times on the same day map to one value: 15:30 and 09:05 of one local day both return
        // that day's 00:00, so equal results mean the same day. The Calendar uses the default
        // zone, so a change of zone moves the day boundaries.
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The time (epoch ms) written with the pattern. */
    @JvmStatic
    fun format(pattern: String, time: Long): String = SimpleDateFormat(pattern).format(Date(time))
}
