/*
 * Logs at info level under the "Performance" tag, e.g. "first_render time=1200".
 */
package common

import android.util.Log

/** Timings JS measured (e.g. a screen's first render), written to the app's performance log. */
object PerformanceManager {
    @JvmStatic
    fun send(tag: String, time: String) {
        Log.i("Performance", "$tag time=$time")
    }
}
