/*
 * Keeps pending start-up values in one static insertion-ordered map. mark stores the current epoch
 * milliseconds as text under a name, and record stores any value. A repeated name replaces the
 * value but keeps its first position. flush, called on the shared instance, sends each pair to
 * MetricRecorder in order and empties the map, all under the map's lock.
 */
package common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects named start-up marks (time of the mark) and recorded values until flush hands them to
 * the metric recorder.
 */
public final class StartupTracer {
    public static final StartupTracer INSTANCE = new StartupTracer();
    private static final Map<String, String> pending = new LinkedHashMap<>();

    private StartupTracer() {
    }

    public static void mark(String name) {
        record(name, String.valueOf(System.currentTimeMillis()));
    }

    public static void record(String name, String value) {
        synchronized (pending) {
            pending.put(name, value);
        }
    }

    public void flush() {
        synchronized (pending) {
            for (Map.Entry<String, String> entry : pending.entrySet()) {
                MetricRecorder.record(entry.getKey(), entry.getValue());
            }
            pending.clear();
        }
    }
}
