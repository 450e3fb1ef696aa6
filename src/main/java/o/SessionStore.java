/*
 * Wraps the core_session SharedPreferences file and an EventSink built from the same context.
 * Flags such as logout_pending and tracking_enabled read as false when never stored. The session
 * key lives in two places: a field for the current run and the session_key preference for later
 * runs. readValue prefers the field, so setKey can override the stored key without touching disk.
 * removeKey clears both only when the given key matches what readValue returns.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The core session's own storage: a pending logout is noted here; flush writes it to disk. It also
 * holds the session key (o.FeatureFlags).
 */
public class SessionStore {
    private final SharedPreferences prefs;
    private final EventSink eventSink;
    private String key;

    public SessionStore(Context context) {
        eventSink = new EventSink(context);
        prefs = context.getSharedPreferences("core_session", Context.MODE_PRIVATE);
    }

    /** A logout was asked for and not yet done. */
    public boolean isPending() {
        return prefs.getBoolean("logout_pending", false);
    }

    /** Whether the app's event tracking is on (AnalyticsHelper records it). */
    public boolean isTrackingEnabled() {
        return prefs.getBoolean("tracking_enabled", false);
    }

    public void setTrackingEnabled(boolean enabled) {
        prefs.edit().putBoolean("tracking_enabled", enabled).apply();
    }

    /** Writes the pending changes to disk now (blocks until written). */
    public void flush() {
        prefs.edit().commit();
    }

    /** Holds the session key for this run only. */
    public void setKey(String key) {
        this.key = key;
    }

    /** Holds the session key and keeps it on disk for later runs. */
    public void storeKey(String key) {
        this.key = key;
        prefs.edit().putString("session_key", key).apply();
    }

    /** The session key: the one held, else the one on disk ("" when none). */
    public String readValue() {
        return key != null ? key : prefs.getString("session_key", "");
    }

    /** Forgets the session key, held and on disk, when it is the one given. */
    public void removeKey(String key) {
        // Example: if disk holds "a" but setKey("b") was called, removeKey("a") does nothing,
        // because readValue returns "b"; a null key never matches.
        if (key != null && key.equals(readValue())) {
            this.key = null;
            prefs.edit().remove("session_key").apply();
        }
    }

    /** Where the session's tracked states go. */
    public EventSink getEventSink() {
        return eventSink;
    }
}
