/*
 * Static-only wrapper sending every message to Log.d under the caller's tag.
 */
package o;

import android.util.Log;

/** The payment SDK's debug log (EventLoggerJS). */
public final class BridgeLog {
    private BridgeLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
