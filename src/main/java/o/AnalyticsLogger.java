/*
 * One-method contract for a named event; AnalyticsLoggerDefaults supplies the trackers list for
 * callers that leave it out.
 */
package o;

import com.app.dream11.integration.EventTracker;

import java.util.List;
import java.util.Map;

/** Sends a named event with its properties to the given analytics destinations. */
public interface AnalyticsLogger {
    void trackEvent(String name, Map<String, Object> properties, List<EventTracker> trackers);
}
