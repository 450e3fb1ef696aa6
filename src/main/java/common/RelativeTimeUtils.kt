/*
 * Formats a time relative to now at one-minute resolution, so recent times are counted in minutes
 * rather than seconds.
 */
package common

import android.content.Context
import android.text.format.DateUtils

/** "5 minutes ago"-style text for a past time. */
object RelativeTimeUtils {
    @JvmStatic
    fun getRelativeTime(time: Long, context: Context): CharSequence =
        DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
}
