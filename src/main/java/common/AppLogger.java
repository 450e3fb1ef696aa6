package common;

import android.util.Log;

/**
 * The app's log: messages go to logcat under one tag.
 */
public final class AppLogger {
    static final String TAG = "D11";

    private AppLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** A message JS logs under its own tag (e.g. "RN::screen" with a time). */
    public static void log(String tag, String message) {
        Log.i(TAG, tag + " " + message);
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
