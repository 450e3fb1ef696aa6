package o;

import android.content.Context;
import android.content.SharedPreferences;

/** The core session's own storage: a pending logout is noted here; flush writes it to disk. */
public class SessionStore {
    private final SharedPreferences prefs;

    public SessionStore(Context context) {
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
}
