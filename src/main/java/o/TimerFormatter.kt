/*
 * Turns the time left until an end time into countdown text, choosing the largest non-zero unit.
 */
package o

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Text of a countdown to an end time: "2d 5h", "3h 20m" (with seconds "3h 20m 5s"), "4m 9s", "9s",
 * or "HH:MM:SS" with colons. Null once the end time is reached.
 */
class TimerFormatter {
  fun format(
    endTimeEpoch: Long,
    showSeconds: Boolean,
    currentEpochTime: Long,
    showSecondsWithFormat: Boolean,
    showColon: Boolean
  ): String? {
    val remaining = endTimeEpoch - currentEpochTime
    if (remaining <= 0) {
      return null
    }
    // Whole seconds only, rounded down: with 500 ms left, totalSeconds is 0 and the text is "0s".
    val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(remaining)
    val days = totalSeconds / 86400
    val hours = totalSeconds % 86400 / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    if (showColon) {
      // The colon form folds days into hours: 90,000 s gives "25:00:00".
      return String.format(Locale.US, "%02d:%02d:%02d", days * 24 + hours, minutes, seconds)
    }
    val secondsText = if (showSecondsWithFormat) String.format(Locale.US, "%02ds", seconds) else "${seconds}s"
    return when {
      days > 0 -> "${days}d ${hours}h"
      // 3,725 s gives "1h 2m", or "1h 2m 5s" with either seconds switch, and showSecondsWithFormat
      // pads this to "05s"; once there are whole days, minutes and seconds are dropped.
      hours > 0 -> if (showSeconds || showSecondsWithFormat) "${hours}h ${minutes}m $secondsText" else "${hours}h ${minutes}m"
      minutes > 0 -> "${minutes}m $secondsText"
      else -> secondsText
    }
  }
}
