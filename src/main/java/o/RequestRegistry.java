/*
 * Static registry of in-flight requests keyed by string, held in a ConcurrentHashMap so that
 * threads may remove keys concurrently.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Requests in flight, by key; RequestClearConsumer clears a key once its request has answered. */
public final class RequestRegistry {
    private static final Map<String, Object> REQUESTS = new ConcurrentHashMap<>();

    private RequestRegistry() {
    }

    public static void clear(String key) {
        // An absent key is a no-op; a null key makes ConcurrentHashMap throw NullPointerException.
        REQUESTS.remove(key);
    }
}
