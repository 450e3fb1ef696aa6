/*
 * Meeting point between native results and JavaScript promises, keyed by string in a static map.
 * register creates an entry, and resolve and await may then arrive in either order. resolve either
 * completes a stored promise with JSON and removes the entry, or stores the JSON in the entry.
 * await either resolves right away and removes the entry, or attaches its promise for a later
 * resolve.
 */
package o;

import com.facebook.react.bridge.Promise;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ReactHomeDelegate {

    public static final ReactHomeDelegate INSTANCE = new ReactHomeDelegate();

    /**
     * Not final, because clear swaps in a new map instead of emptying this one.
     */
    private static ConcurrentHashMap<String, PendingPromise> pending = new ConcurrentHashMap<>();
    /**
     * Dates in serialized results use millisecond precision and a numeric zone offset.
     */
    private static final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

    private ReactHomeDelegate() {
    }

    private static <T> void storeValue(String key, T result) {
        PendingPromise item = pending.get(key);
        if (item != null) {
            String json = gson.toJson(result);
            item.setValue(json);
        }
    }

    public static boolean isEmpty() {
        return pending.isEmpty();
    }


    /**
     * put replaces any existing entry for the key, discarding a stored value or an attached
     * promise.
     */
    public static void register(final String key) {
        Intrinsics.checkNotNull(key, "key");
        pending.put(key, new PendingPromise(null, null, 3));
    }

    private static void remove(String key) {
        pending.remove(key);
    }


    public static void clear() {
        pending = new ConcurrentHashMap<String, PendingPromise>();
    }


    /**
     * Synchronized with await on the class lock, so the check of callback or value and the action
     * that follows cannot interleave between the two methods.
     */
    public static synchronized <T> void resolve(final String key, final T result) {
        Intrinsics.checkNotNull(key, "key");
        PendingPromise item = pending.get(key);
        if ((item != null ? item.getCallback() : null) != null) {
            PendingPromise item1 = pending.get(key);
            if (item1 != null) {
                Promise promise = item1.getCallback();
                if (promise != null) {
                    String json = gson.toJson(result);
                    promise.resolve(json);
                }
            }
            remove(key);

        } else {
            // Results for keys that were never registered, or were already removed, are dropped.
            if (pending.get(key) != null) {
                storeValue(key, result);
            }
        }
    }

    public static synchronized void await(final String key, final Promise callback) {
        Intrinsics.checkNotNull(key, "key");
        Intrinsics.checkNotNull(callback, "callback");
        PendingPromise item = pending.get(key);
        // The promise is parked only when the stored value equals the empty string. A missing
        // entry reads as null, which differs from the empty string, so the promise resolves with
        // the empty string at once.
        if (!Intrinsics.areEqual((item != null ? item.getValue() : null), "")) {
            PendingPromise item1 = pending.get(key);
            callback.resolve(item1 != null && item1.getValue() != null ? item1.getValue() : "");
            remove(key);
        } else {
            PendingPromise item1 = pending.get(key);
            if (item1 != null) {
                item1.setCallback(callback);
            }
        }
    }
}
