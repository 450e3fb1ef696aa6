package common

import android.util.Log

/** Records handled failures; here they go to the log. */
object CrashReporter {
    private const val TAG = "CrashReporter"

    @JvmStatic
    fun report(error: Throwable) {
        Log.e(TAG, "handled failure", error)
    }

    @JvmStatic
    fun report(message: String?) {
        Log.e(TAG, message.toString())
    }
}
