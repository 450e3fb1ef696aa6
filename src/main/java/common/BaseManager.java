/*
 * The base of the app's managers, giving subclasses the app data, the services and the device,
 * along with login and user-id reads, a remote switch, analytics sending and background
 * scheduling. The device is read once from the data provider when the manager is built.
 * getActiveGameObservable looks up the game config only when subscribed to, so each subscription
 * sees the game chosen at that time. trackEvent goes through the shared analytics services.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's managers (AuthManager): the app data, the services, the device ("database",
 * whose storage is the app's key-value store) and the session and tracking helpers they share.
 */
public abstract class BaseManager {
    protected final IAppDataProvider dataProvider;
    protected final ServiceProvider serviceProvider;
    protected final DeviceProvider database;

    protected BaseManager(IAppDataProvider dataProvider, ServiceProvider serviceProvider) {
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
        this.database = dataProvider.getDevice();
    }

    /** Logged in while an access token is stored. */
    public boolean isUserLoggedIn() {
        return database.getSession().isUserLoggedIn();
    }

    /** The signed-in user's id; 0 when nobody is signed in. */
    public int getUserId() {
        // Reads the device's key-value store directly rather than going through the session.
        return database.getDatabase().getInt("user_id", 0);
    }

    /** The remote "is_localisation_enabled" switch (never stored = off). */
    public boolean isLocalisationEnabled() {
        return serviceProvider.getConfigManager().getBoolean("is_localisation_enabled");
    }

    /**
     * Emits the game the user plays now once and completes; errors when no game is chosen.
     */
    protected Observable<GameConfig> getActiveGameObservable() {
        // Observable.create defers the lookup to subscription time, and every new subscriber
        // causes a fresh lookup.
        return Observable.create(emitter -> {
            GameConfig config = serviceProvider.getGameProvider().getActiveGameConfig();
            if (config != null) {
                emitter.onNext(config);
                emitter.onComplete();
            } else {
                // With no game chosen, the stream ends with an error rather than completing empty,
                // so subscribers must handle onError.
                emitter.onError(new IllegalStateException("getActiveGameConfig is null"));
            }
        });
    }

    /** Sends the event to each destination named; with none named, to the in-house pipeline. */
    public void trackEvent(NewEvents event, EventTracker... eventTrackers) {
        AnalyticsServices analytics = ServiceFactory.getInstance().getAnalytics();
        // A call such as trackEvent(e) passes an empty varargs array of length 0 and goes to
        // IN_HOUSE only. trackEvent(e, A, B) goes to A and B only, with in-house not added.
        List<EventTracker> trackers = eventTrackers.length == 0
                ? Collections.singletonList(EventTracker.IN_HOUSE) : Arrays.asList(eventTrackers);
        // The event context is fetched again on every send.
        analytics.getEventTracker().sendEvent(event, analytics.getEventContextProvider().get(), trackers);
    }

    /** An in-house event of this name with these properties (null values sent as ""). */
    public void trackNamedEvent(String eventName, Map<String, ?> properties) {
        NewEvents event = new NewEvents(eventName);
        for (Map.Entry<String, ?> entry : properties.entrySet()) {
            // Values are turned into text with String.valueOf, so 5 becomes "5" and true becomes
            // "true". The properties map itself must be non-null for entrySet to work.
            event.addProperty(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        trackEvent(event);
    }

    /** Runs the task on the I/O scheduler, off the calling thread. */
    protected void runInBackground(Runnable task) {
        Schedulers.io().scheduleDirect(task);
    }
}
