/*
 * Writes warnings under one fixed tag; String.valueOf turns a null message into "null" instead of
 * failing.
 */
package o;

import android.util.Log;

/** The app's error log for unexpected data. */
public final class AppWarningLog {
    private static final String TAG = "D11";

    private AppWarningLog() {
    }

    /** A warning line. */
    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
