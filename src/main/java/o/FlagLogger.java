package o;

import android.util.Log;

/**
 * Logger of the remote feature flags: notes what went wrong while fetching them.
 */
public final class FlagLogger {
    private static final String TAG = "FeatureFlags";
    private final RemoteFeatureFlags flags;

    public FlagLogger(RemoteFeatureFlags flags) {
        this.flags = flags;
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }
}
