/*
 * Deduplicates first-draw reports with a set of "loadInstanceId/eventName" keys and logs the
 * milliseconds since construction. attach must run before track, because with no listener every
 * call returns without recording anything.
 */
package o;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports when a tracked part of a screen is first drawn: once per load instance and event name,
 * and only while its view says tracking is on. The time is counted from the tracker's creation
 * (the view's inflation).
 */
public final class PerformanceTracker {
    /** The tracked view. */
    public interface Listener {
        boolean isTrackingEnabled();
    }

    /**
     * elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes, so the
     * measured span is monotonic.
     */
    private final long createdAt = SystemClock.elapsedRealtime();
    private final Set<String> reported = new HashSet<>();
    private Listener listener;

    public void attach(Listener listener) {
        this.listener = listener;
    }

    public void track(String label, String loadInstanceId, String source, String eventName) {
        // Calls rejected here are not recorded, so the same event can still be reported once
        // tracking turns on.
        if (listener == null || !listener.isTrackingEnabled() || eventName == null || eventName.isEmpty()) {
            return;
        }
        // add returns false for a key already present. For example, a second track with id "42"
        // and event "list" is dropped, and a null id gives the key "null/list".
        if (!reported.add(loadInstanceId + "/" + eventName)) {
            return;
        }
        long drawnAfterMs = SystemClock.elapsedRealtime() - createdAt;
        Log.i("Performance", eventName + " label=" + label + " loadInstanceId=" + loadInstanceId
                + " source=" + source + " firstDrawMs=" + drawnAfterMs);
    }
}
