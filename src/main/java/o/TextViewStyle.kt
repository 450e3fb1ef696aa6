package o

import android.content.res.Resources
import android.graphics.Rect
import android.util.DisplayMetrics
import kotlin.math.roundToInt

/**
 * Pads a number below ten with a leading zero
 */
fun twoDigits(value: Int): String {
    // Negative values get no padding; values of 100 or more are left at full length.
    return if (value < 10) "0" + value else value.toString()
}

/**
 * Formats a duration in seconds as [dd/]hh:mm:ss
 */
fun formatDuration(seconds: Int): String {
    // 86400 seconds make a day; for example, 90061 gives "01/01:01:01". The day prefix appears
    // only from one day upward.
    val days = seconds / 86400
    val hours = twoDigits((seconds % 86400) / 3600)
    val minutes = twoDigits((seconds % 3600) / 60)
    val secs = twoDigits(seconds % 60)
    val daysString = if (days > 0) twoDigits(days) + "/" else ""
    return "$daysString$hours:$minutes:$secs"
}

/**
 * Cached on first use, so rotation or a display change is not picked up later.
 */
val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * Screen size in pixels
 */
val screenRect: Rect
    get() {
        val metrics = displayMetrics
        return Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

/**
 * Largest 9:16 area that fits on the screen
 */
val portrait: Rect
    get() = if (screenRect.height().toFloat() / screenRect.width() >= 1.7777778f) Rect(
        0,
        0,
        screenRect.width(),
        (screenRect.width() * 1.7777778f).toInt()
    ) else Rect(
        0,
        0,
        (screenRect.height() / 1.7777778f).toInt(),
        screenRect.height()
    )

/**
 * Scales a value given for a design height to the screen height in pixels
 */
fun heightDp(value: Float, designHeight: Float = 592.0f): Int {
    // Truncates toward zero; for example, value 296 on a 1184-pixel screen gives 592.
    return (displayMetrics.heightPixels * value / designHeight).toInt()
}

/**
 * Scales a value given for a design width to the screen width in pixels
 */
fun widthDp(value: Float, designWidth: Float = 361.0f): Int {
    return (displayMetrics.widthPixels * value / designWidth).toInt()
}

/**
 * Returns pixel value of dp
 */
fun dpScale(value: Int): Float {
    // 160 dpi is the baseline density for one dp; the result is not rounded.
    val px = Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160
    return (value * px)
}

/**
 * Converts a dp value to pixels, rounded to the nearest integer
 */
fun Number.dpToPx(): Int {
    // Rounds to the nearest pixel, where dpScale leaves the fraction.
    return (toFloat() * displayMetrics.density).roundToInt()
}
