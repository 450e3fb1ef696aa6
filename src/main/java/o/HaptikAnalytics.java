/*
 * Sends analytics events and screen views to the shared event tracker from ServiceFactory, and
 * keeps a started flag that start and logout toggle. trackEvent and logScreen never check the
 * flag, so they send whether or not start has run.
 */
package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import common.AnalyticsServices;

/**
 * The analytics services JS names (attribution partner, crash reporting, in-house pipeline, ...):
 * events and screens go to the app's event tracker for the chosen destination; start and logout
 * switch the user's tracking on and off.
 */
public final class HaptikAnalytics {
    static final String INSTALL_ID = "install_id";
    private boolean started;

    public void start() {
        started = true;
    }

    public void logout() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void trackEvent(EventTracker tracker, NewEvents event) {
        AnalyticsServices analytics = ServiceFactory.getInstance().getAnalytics();
        // Fetches the analytics services again on each call and attaches the current event context
        // from its provider.
        analytics.getEventTracker().trackEvent(event, analytics.getEventContextProvider().get(), tracker);
    }

    public void logScreen(EventTracker tracker, String screenName) {
        // A screen view is an ordinary event named screen_view that carries the screen name as a
        // property.
        trackEvent(tracker, new NewEvents("screen_view").addProperty("screen_name", screenName));
    }

    /** The attribution partner's id of this install (no partner SDK here: the app's install id). */
    public String getAppsFlyerUid() {
        // Reads the install id from the stored prefs, giving an empty string when none is saved.
        return ServiceFactory.getInstance().device.get().getDatabase().getPrefs().getString(INSTALL_ID, "");
    }
}
