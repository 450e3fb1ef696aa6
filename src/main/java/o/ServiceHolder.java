/*
 * An eagerly built singleton gives process-wide access to one Component, which owns one Sdk; the
 * chain is fixed when the class loads and is never replaced. The Sdk turns a named event with a
 * property map into a NewEvents and converts every property value to text. It then passes the
 * event to HaptikAnalytics once per tracker.
 */
package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.List;
import java.util.Map;

/** Process-wide access to the analytics component: its SDK side (destinations and install id). */
public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    private final Component component = new Component();

    private ServiceHolder() {
    }

    public Component getComponent() {
        return component;
    }

    public static final class Component {
        private final Sdk sdk = new Sdk();

        public Sdk getSdk() {
            return sdk;
        }
    }

    /** Analytics SDK entry: the service fan-out, the default logger and (invoke) the install id. */
    public static final class Sdk implements AnalyticsLogger {
        private final HaptikAnalytics haptikAnalytics = new HaptikAnalytics();

        public HaptikAnalytics getHaptikAnalytics() {
            return haptikAnalytics;
        }

        public String invoke() {
            // Returns an empty string when no install id has been stored.
            return ServiceFactory.getInstance().device.get().getDatabase().getPrefs().getString(HaptikAnalytics.INSTALL_ID, "");
        }

        @Override
        public void trackEvent(String name, Map<String, Object> properties, List<EventTracker> trackers) {
            NewEvents event = new NewEvents(name);
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                // String.valueOf turns a null value into the text "null" rather than failing.
                event.addProperty(entry.getKey(), String.valueOf(entry.getValue()));
            }
            // With an empty tracker list, the event is built but sent nowhere.
            for (EventTracker tracker : trackers) {
                haptikAnalytics.trackEvent(tracker, event);
            }
        }
    }
}
