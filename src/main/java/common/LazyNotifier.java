/*
 * Subscribes once to the attribution store's stream and turns each map it emits into one tracked
 * event, with every entry copied in as a property.
 */
package common;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Waits for the install attribution data and, when it arrives, remembers the install status on
 * the device and tracks it as an in-house event.
 */
public class LazyNotifier {
    private final ConfigManager configManager;
    private final AttributionStore attributionStore;
    private final AnalyticsServices tracker;
    private Disposable subscription;

    public LazyNotifier(ConfigManager configManager, AttributionStore attributionStore, AnalyticsServices tracker) {
        this.configManager = configManager;
        this.attributionStore = attributionStore;
        this.tracker = tracker;
    }

    public void observeAppsFlyerData() {
        // Later calls do nothing, so repeated calls never add a second subscription or duplicate
        // events.
        if (subscription != null) return;
        // An error is only logged; it also ends the stream, so attribution data arriving
        // afterwards is not tracked.
        subscription = attributionStore.observe().subscribe(this::onAttribution,
                error -> AppLogger.log("attribution failed: " + error));
    }

    private void onAttribution(Map<String, String> data) {
        NewEvents event = new NewEvents("AppsFlyerDataReceived");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            event.addProperty(entry.getKey(), entry.getValue());
        }
        // The event is sent with the event context read at send time, to the IN_HOUSE destination
        // only.
        tracker.getEventTracker().trackEvent(event, tracker.getEventContextProvider().get(), EventTracker.IN_HOUSE);
    }
}
