/*
 * Logs handled failures to Android's log, attaching to each throwable report a snapshot of the
 * custom keys set so far.
 */
package common

import android.util.Log

/** Records handled failures; here they go to the log. */
object CrashReporter {
    private const val TAG = "CrashReporter"

    /**
     * Guarded by its own lock because keys may be set and read from different threads; a repeated
     * key replaces its value.
     */
    private val customKeys = HashMap<String, String>()

    /** A key-value pair sent with later reports (e.g. the screen JS is on). */
    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        synchronized(customKeys) { customKeys[key] = value }
    }

    @JvmStatic
    fun report(error: Throwable) {
        Log.e(TAG, "handled failure " + synchronized(customKeys) { customKeys.toString() }, error)
    }

    @JvmStatic
    fun report(message: String?) {
        Log.e(TAG, message.toString())
    }
}
