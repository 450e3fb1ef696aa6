/*
 * Sends analytics events through the analytics service that ServiceFactory hands out, and keeps
 * the screen name that the app's flows report. Both trackEvent forms and trackCodegenEvent end in
 * the NewEvents form. That form adds the game's site when a config is given, then sends the event
 * with the event context read at that moment. The screen name lives in the nested holder's static
 * field, so every implementation in the process reads the same value, however many instances are
 * made.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.NewEvents;

import java.util.List;
import java.util.Map;

/**
 * Sends the app's events.
 */
public interface EventService {
    /** The link of the engagement campaign the user last opened (stored as "ct_uri"; "" when none). */
    default String getUri() {
        // Read from the device database on every call and not cached, so a link stored later is
        // seen by the next call.
        String uri = ServiceFactory.getInstance().getDevice().getDatabase().getPrefs()
                .getString("ct_uri", "");
        return uri != null ? uri : "";
    }

    /**
     * Sends the event to each destination with the screen in front as its context; with a game
     * config the event also carries the game's site ("site": its WLS slug).
     */
    default void trackEvent(NewEvents event, GameConfig gameConfig, List<EventTracker> trackers) {
        if (gameConfig != null) {
            // The property goes onto the caller's own event object, so a reused event still
            // carries "site" afterwards.
            event.addProperty("site", gameConfig.getWLSSlug());
        }
        AnalyticsServices analytics = ServiceFactory.getInstance().getAnalytics();
        // The context is fetched when the event is sent, so it names the screen in front at that
        // moment, not when the event was built.
        analytics.getEventTracker().sendEvent(event, analytics.getEventContextProvider().get(), trackers);
    }

    /** A fixed-shape event, sent as a named event with its properties. */
    default void trackEvent(o.TrackingEvent event, GameConfig gameConfig, List<EventTracker> trackers) {
        NewEvents newEvents = new NewEvents(event.getEventName());
        // Each property is copied under its own key into a new NewEvents named after the event.
        // The copy then goes through the NewEvents form, so it also gets the site and the context.
        for (Map.Entry<String, Object> property : event.getProperties().entrySet()) {
            newEvents.addProperty(property.getKey(), property.getValue());
        }
        trackEvent(newEvents, gameConfig, trackers);
    }

    /** An event of the generated event catalogue, sent as any other event. */
    default void trackCodegenEvent(NewEvents event, GameConfig gameConfig, List<EventTracker> trackers) {
        trackEvent(event, gameConfig, trackers);
    }

    /** Names the screen the user is on, as the app's flows report it. */
    default void setScreenName(String screenName) {
        // Null is stored as "", so getCurrentScreenName never returns null.
        ScreenNames.current = screenName != null ? screenName : "";
    }

    /** The screen name last set; "" before any. */
    default String getCurrentScreenName() {
        return ScreenNames.current;
    }

    /** The screen in front, as each event's context names it. */
    default String getActiveScreenName() {
        // This name comes from the event context provider, not from ScreenNames, so it need not
        // match getCurrentScreenName. A context with no "screen" property gives "".
        String screen = ServiceFactory.getInstance().getAnalytics().getEventContextProvider().get()
                .getProperties().get("screen");
        return screen != null ? screen : "";
    }

    /** The screen name of the process, shared by every event service. */
    final class ScreenNames {
        /**
         * Volatile, so a name set on one thread is seen by reads on other threads.
         */
        static volatile String current = "";

        private ScreenNames() {
        }
    }
}
