package o;

import android.app.Application;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the perf-events SDK (the app maker's event-batching SDK behind EventTracker; not
 * served): the members EventTracker calls. It keeps the endpoint and the batch settings it is given;
 * tracked events go nowhere (there is no events service), and are only written to the log while
 * debug output is on. Nothing fails here, so the error callback is never called.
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

        private Companion() {
        }

        /** Starts the SDK against its own default endpoint (endpoint stays null). */
        public static void initDefault(Application application, ErrorHandler callback) {
            endpoint = null;
        }

        public static void initWithUrl(Application application, ErrorHandler callback, String url) {
            endpoint = url;
        }

        /** How many events go in one batch. */
        public static void setBatchSize(int size) {
            batchSize = size;
        }

        /** The longest time a batch waits before it is sent. */
        public static void setBatchDuration(long duration) {
            batchDuration = duration;
        }

        public static void setDebugEnabled(boolean enabled) {
            debugEnabled = enabled;
        }

        public static void track(String eventName, Map<String, ?> properties, boolean immediate) {
            if (debugEnabled) {
                Log.d(TAG, eventName + " " + properties + " -> " + (endpoint == null ? "default" : endpoint)
                        + " (batch " + batchSize + ", " + batchDuration + ")");
            }
        }
    }
}
