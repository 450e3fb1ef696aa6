/*
 * Writes each message at warning level to the Android log under one fixed tag, and keeps no state.
 */
package o;

import android.util.Log;

/**
 * Logger of the remote feature flags: notes what went wrong while fetching them.
 */
public final class FlagLogger {
    private static final String TAG = "FeatureFlags";

    public FlagLogger(RemoteFeatureFlags flags) {
        // RemoteFeatureFlags hands itself in; the logger needs nothing of it.
    }

    public void log(String message) {
        Log.w(TAG, message);
    }
}
