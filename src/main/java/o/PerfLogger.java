/*
 * Static logging helper that cannot be instantiated; it writes one info line when the domain
 * allowlist is in use.
 */
package o;

import android.util.Log;

/**
 * Log lines of the performance monitoring's URL allowlist.
 */
public final class PerfLogger {
    private PerfLogger() {
    }

    public static void logAllowlistDetected() {
        Log.i("FirebasePerformance", "Firebase Performance Monitoring is using an allowlist of domains");
    }
}
