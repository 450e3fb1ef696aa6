/*
 * getLogger always returns the one instance made at class load, and log only writes a debug line
 * to logcat.
 */
package app;

import android.util.Log;

/**
 * The crash-reporting SDK's logger (one per process): lines go to logcat under its tag.
 */
public final class SdkLogger {
    static final String TAG = "FirebaseCrashlytics";
    private static final SdkLogger DEFAULT = new SdkLogger();

    private SdkLogger() {
    }

    public static SdkLogger getLogger() {
        return DEFAULT;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }
}
