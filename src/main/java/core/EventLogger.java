/*
 * Looks up the service factory on every call and sends the event with the current event context to
 * the in-house tracker only.
 */
package core;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

/**
 * Sends an app event to the in-house pipeline with the current screen's context.
 */
public class EventLogger {
    public void log(NewEvents event) {
        ServiceFactory services = ServiceFactory.getInstance();
        services.getAnalytics().getEventTracker().trackEvent(event,
                services.getAnalytics().getEventContextProvider().get(), EventTracker.IN_HOUSE);
    }
}
