/*
 * Reads device facts from Android on every call: the Android id from secure settings, the screen
 * size from display metrics, and build and user-agent strings, turning each missing value into an
 * empty string.
 */
package app

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/** Device facts NetworkClient sends as request headers. */
object DeviceInfo {
    /** The device's Android id, "" before the app exists. */
    val deviceId: String
        /**
         * The lint suppression covers reading the hardware-linked Android id.
         */
        @SuppressLint("HardwareIds")
        get() = AppContext.application?.let {
            Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID)
        } ?: ""

    /** Screen size in pixels as "width x height". */
    fun resolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    fun manufacturer(): String = Build.MANUFACTURER ?: ""

    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    fun userAgent(): String = System.getProperty("http.agent") ?: ""
}
