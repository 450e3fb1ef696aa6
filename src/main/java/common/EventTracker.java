/*
 * Contract for recording a named event with a params map, an extra string and a callback.
 */
package common;

import java.util.Map;

public interface EventTracker {
    void track(String name, Map params, String extra, TrackCallback callback);
}
