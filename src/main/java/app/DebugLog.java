/*
 * Writes each message at debug level to the Android log under the fixed tag DebugLog.
 */
package app;

import android.util.Log;

/**
 * Debug notes of the live-match bindings (MatchBindingAdapters) in the system log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
