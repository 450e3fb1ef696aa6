/*
 * A static helper stands in for a default argument: it decides the trackers list, then forwards
 * the call to the logger unchanged.
 */
package o;

import com.app.dream11.integration.EventTracker;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** AnalyticsLogger.trackEvent with its default argument: bit 4 of mask = no trackers given, the in-house pipeline. */
public final class AnalyticsLoggerDefaults {
    private AnalyticsLoggerDefaults() {
    }

    public static void trackEvent(AnalyticsLogger logger, String name, Map<String, Object> properties, List<EventTracker> trackers, int mask) {
        // Only bit 4 is tested. For example, mask 5 (4|1) replaces the list, while mask 2 passes
        // the caller's list through, even if it is null.
        if ((mask & 4) != 0) {
            trackers = Collections.singletonList(EventTracker.IN_HOUSE);
        }
        logger.trackEvent(name, properties, trackers);
    }
}
