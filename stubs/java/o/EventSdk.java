package o;

import android.app.Application;
import android.util.Log;

import com.dream.sports.events.IEventCallback;
import com.dream.sports.events.filters.EventDestinations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import core.HttpConfig;
import shared.BatchingConfig;
import shared.BlacklistingConfig;
import shared.BridgeSupportKt;
import shared.Event;
import shared.EventConfig;
import shared.EventsManager;

/**
 * Replacement for the perf-events SDK (the app maker's event-batching SDK behind EventTracker; not
 * served): the members EventTracker calls. Tracked events are batched and posted to the endpoint by
 * the events plugin's replacement (shared.EventsManager: {endpoint}/events, batchSize events or after
 * the batch duration in seconds). The SDK's own endpoint, used when the app gives none, is the setting
 * "perf.events.url" (the app's API endpoint when unset). The per-event flag is accepted and not kept,
 * as the plugin keeps no persistence. A failure inside the SDK goes to the error callback.
 */
public final class EventSdk {
    public static final Companion companion = new Companion();

    private EventSdk() {
    }

    public static final class Companion {
        private static final String TAG = "EventSdk";

        private static volatile String endpoint;
        private static volatile int batchSize;
        private static volatile long batchDuration;
        private static volatile boolean debugEnabled;
        private static volatile ErrorHandler errorHandler;
        private static EventsManager manager;

        private Companion() {
        }

        /** Starts the SDK against its own default endpoint (endpoint stays null). */
        public static void initDefault(Application application, ErrorHandler callback) {
            start(null, callback);
        }

        public static void initWithUrl(Application application, ErrorHandler callback, String url) {
            start(url, callback);
        }

        private static synchronized void start(String url, ErrorHandler callback) {
            endpoint = url;
            errorHandler = callback;
            manager = null;
        }

        /** How many events go in one batch. */
        public static synchronized void setBatchSize(int size) {
            batchSize = size;
            manager = null;
        }

        /** The longest time a batch waits before it is sent, in seconds. */
        public static synchronized void setBatchDuration(long duration) {
            batchDuration = duration;
            manager = null;
        }

        public static void setDebugEnabled(boolean enabled) {
            debugEnabled = enabled;
        }

        public static void track(String eventName, Map<String, ?> properties, boolean persist) {
            if (debugEnabled) {
                Log.d(TAG, eventName + " " + properties + " -> " + (endpoint == null ? "default" : endpoint)
                        + " (batch " + batchSize + ", " + batchDuration + ")");
            }
            Event event = new Event(eventName, new HashMap<>(properties),
                    new ArrayList<>(Collections.singletonList(EventDestinations.IN_HOUSE)), false);
            events().fireEvent(event, new IEventCallback() {
                @Override
                public void sendEventToDestinations(HashMap<String, Event> map) {
                }

                @Override
                public void error(Throwable throwable) {
                    if (errorHandler != null) errorHandler.onError(throwable);
                }
            });
        }

        /** The uploader for the current settings, made at the first event after they change. */
        private static synchronized EventsManager events() {
            if (manager == null) {
                String url = endpoint != null ? endpoint : System.getProperty("perf.events.url", BridgeSupportKt.getApiEndpoint());
                HttpConfig http = new HttpConfig(null, url.replaceAll("/+$", ""), false, 200, null, null);
                manager = new EventsManager(new EventConfig.Builder(http, new BlacklistingConfig(""))
                        .shouldAddGlobalProps(false)
                        .batchingConfig(new BatchingConfig(Math.max(batchSize, 1), batchDuration * 1000))
                        .build());
            }
            return manager;
        }
    }
}
