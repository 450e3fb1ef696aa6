/*
 * Thin static wrappers over android.util.Log: warn writes at WARN priority and info at INFO, both
 * under the caller's tag.
 */
package o;

import android.util.Log;

/** The analytics manager's log (EventIngestCallback). */
public final class AnalyticsLog {
    private AnalyticsLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
