package common;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Context properties added to every tracked event: the screen in front when it was raised.
 */
public class EventContext {
    private final Map<String, String> properties = new HashMap<>();

    public EventContext(Activity current) {
        properties.put("screen", current == null ? "" : current.getClass().getSimpleName());
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
