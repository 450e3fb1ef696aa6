/*
 * A process-wide stopwatch keyed by screen name: start records the clock, and stop removes the
 * entry and returns the difference. The methods are synchronized so starts and stops from
 * different threads share the map.
 */
package common;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Times how long a screen's content takes to load, from start to stop, per screen name. */
public final class ScreenLoadTracer {
    private static final ScreenLoadTracer INSTANCE = new ScreenLoadTracer();
    private final Map<String, Long> started = new HashMap<>();

    public static ScreenLoadTracer getInstance() {
        return INSTANCE;
    }

    public synchronized void start(String screenName) {
        // A second start before stop overwrites the first time.
        started.put(screenName, SystemClock.elapsedRealtime());
    }

    /** Returns the load time in milliseconds, or -1 when the screen's load was not started. */
    public synchronized long stop(String screenName) {
        Long start = started.remove(screenName);
        if (start == null) {
            return -1;
        }
        // elapsedRealtime ignores wall-clock changes. Started at 1000 and stopped at 1450 gives
        // 450.
        long elapsed = SystemClock.elapsedRealtime() - start;
        AppLogger.debug("screen load " + screenName + ": " + elapsed + " ms");
        return elapsed;
    }
}
