/*
 * Static only: each call builds one event, adds screenName and then each extra, and hands the
 * event to a new EventLogger.
 */
package core;

import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;

import java.util.Map;

/**
 * Sends the "ScreenLoaded" event of a screen, with its extra parameters when it has any.
 */
public final class ScreenEventTracker {
    private ScreenEventTracker() {
    }

    public static void trackScreenLoaded(String screenName, Map<String, Object> extraParams) {
        NewEvents event = new NewEvents("ScreenLoaded", EventCategory.$UNKNOWN);
        event.addProperty("screenName", screenName);
        if (extraParams != null) {
            for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                // String.valueOf sends every value as text, and sends a null value as the text
                // "null".
                event.addProperty(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        new EventLogger().log(event);
    }
}
