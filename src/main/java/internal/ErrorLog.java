/*
 * Logs at error level under one tag; String.valueOf turns a null message into "null".
 */
package internal;

import android.util.Log;

/** The device module's error lines. */
final class ErrorLog {
    private static final String TAG = "DeviceInfo";

    private ErrorLog() {
    }

    static void log(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
