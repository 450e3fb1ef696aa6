/*
 * Passes the user's identity, properties and sign-in answer to every destination the event tracker
 * lists at the time of the call. It also keeps a single flag: trackUserProperties sets it, reset
 * clears it, and the accessors read or overwrite it directly.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * One of the services ServiceFactory hands out; built by the service component on first use. It
 * hands the user's identity, properties and sign-in answer to the analytics destinations and
 * remembers whether this session's user properties were sent.
 */
public class EventServices {
    /**
     * Volatile, so a value written on one thread is seen on other threads; the accessors add no
     * locking.
     */
    private volatile boolean userPropertiesSent;

    @Inject
    public EventServices() {
    }

    public boolean isUserPropertiesSent() {
        return userPropertiesSent;
    }

    public void setUserPropertiesSent(boolean sent) {
        userPropertiesSent = sent;
    }

    /** The user's properties go to each destination as its user state; they count as sent. */
    public void trackUserProperties(UserPropertiesEvent event) {
        // Copied into a new map, so a null property map still gives an empty state, and the state
        // does not share the event's map.
        Map<String, Object> properties = new HashMap<>();
        if (event.getProperties() != null) properties.putAll(event.getProperties());
        UserState state = new UserState(event.getUserId(), properties);
        for (AnalyticsBase destination : destinations()) {
            destination.setUserInfo(state);
        }
        // Set only after every destination has taken the state; if a destination throws, the flag
        // keeps its old value.
        userPropertiesSent = true;
    }

    /** The sign-in answer goes to each destination; none (null) is ignored. */
    public void handleAuthResponse(AuthResponse authResponse) {
        if (authResponse == null) return;
        for (AnalyticsBase destination : destinations()) {
            destination.onAuth(authResponse);
        }
    }

    /** The device's id becomes each destination's ID property. */
    public void setIdentifier(String identifier) {
        for (AnalyticsBase destination : destinations()) {
            // A null identifier is passed on unchanged.
            destination.setProperty(AppConstants.EventKeys.ID, identifier);
        }
    }

    /** After a logout: the next user's properties are still to be sent. */
    public void reset() {
        // Only the flag changes; nothing is sent to the destinations here.
        userPropertiesSent = false;
    }

    private static java.util.List<AnalyticsBase> destinations() {
        // Looked up on every call, so destinations added to the tracker later are reached too.
        return ServiceFactory.getInstance().getAnalytics().getEventTracker().getDestinations();
    }
}
