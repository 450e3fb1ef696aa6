/*
 * Builds a chat header from epoch millis with a fresh SimpleDateFormat in the default locale on
 * each call; a null date gives an empty string.
 */
package common

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats chat date headers: "today" dates with one pattern, other dates with the other. */
object DateFormatUtils {
    @JvmStatic
    fun formatDateHeader(date: Long?, pattern: String, patternForToday: String): String {
        if (date == null) return ""
        val chosen = if (DateUtils.isToday(date)) patternForToday else pattern
        return SimpleDateFormat(chosen, Locale.getDefault()).format(Date(date))
    }
}
