/*
 * Maps each metric name to its latest string value in first-insertion order; a write replaces the
 * old value but keeps the name's position, and access is synchronized on the map.
 */
package common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the latest value of each app metric (load times and start-up marks) and logs it.
 */
public final class MetricRecorder {
    private static final Map<String, String> metrics = new LinkedHashMap<>();

    private MetricRecorder() {
    }

    public static void record(String name, String value) {
        synchronized (metrics) {
            metrics.put(name, value);
        }
        // Logged outside the lock, so logging does not hold up other threads.
        AppLogger.debug("metric " + name + "=" + value);
    }

    public static String get(String name) {
        synchronized (metrics) {
            return metrics.get(name);
        }
    }
}
