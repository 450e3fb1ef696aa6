/*
 * Implemented by whatever forwards component analytics; properties arrive as a mutable HashMap
 * keyed by name.
 */
package common;

import java.util.HashMap;

/**
 * Receives analytics events raised by components.
 */
public interface ComponentEventLogger {
    void logEvent(String eventName, HashMap<String, Object> properties);
}
