/*
 * Base for analytics events: subclasses fix the name in the constructor and add properties with
 * putProperty, and callers read them back through getProperties.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An analytics event of a fixed shape: its name and its typed properties, in the order they were
 * given.
 */
public abstract class TrackingEvent {
    private final String eventName;
    /**
     * LinkedHashMap keeps first-insertion order; putting the same key again replaces its value but
     * keeps its place.
     */
    private final Map<String, Object> properties = new LinkedHashMap<>();

    protected TrackingEvent(String eventName) {
        this.eventName = eventName;
    }

    protected final void putProperty(String key, Object value) {
        properties.put(key, value);
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
