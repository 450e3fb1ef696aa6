/*
 * Wraps one SharedPreferences. Reads return the stored value or the given default. Every write
 * opens its own editor and calls apply, so the value is in memory at once and reaches disk later.
 * Helper methods fix keys such as "access_token" and "init_settings". observeChanges turns the
 * change-listener API into an Observable whose disposal unregisters the listener.
 */
package common;

import android.content.SharedPreferences;

/**
 * Typed reads and writes over the app's preferences file; writes are applied asynchronously.
 */
public class AppPreferences {
    private final SharedPreferences prefs;

    public AppPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * A missing key and a stored false read the same; use contains to tell them apart.
     */
    public boolean readBoolean(String key) {
        return getBoolean(key, false);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        // Per SharedPreferences, a null value here removes the key.
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** The content URI the app last handed over (o.FeatureFlags.setContentUri), under "content_uri". */
    public void putContentUri(String uri) {
        putString("content_uri", uri);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /** The signed-in user's access token ("access_token"); null when none is stored. */
    public String getAccessToken() {
        return getString("access_token", null);
    }

    /** The app-init settings the server gave at sign-in ("init_settings"); null when none are stored. */
    public String getInitSettings() {
        return getString("init_settings", null);
    }

    /** Removes every key of this preferences file. */
    public String getTeamName() {
        // Reads "team_name", or "" when none is stored.
        return getString("team_name", "");
    }

    /** The FCM token, under the key the session storage keeps across a session reset. */
    public void setPushToken(String token) {
        putString("fcm_token", token);
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /** The key of each value written or removed from now on, until the subscription is disposed. */
    public io.reactivex.Observable<String> observeChanges() {
        return io.reactivex.Observable.create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, key) -> {
                // Null keys are skipped; since Android 11, clear() reports a null key, so
                // subscribers get nothing for a clear.
                if (key != null) emitter.onNext(key);
            };
            prefs.registerOnSharedPreferenceChangeListener(listener);
            // SharedPreferences holds listeners weakly; the cancellable captures this one, which
            // keeps it reachable until disposal unregisters it.
            emitter.setCancellable(() -> prefs.unregisterOnSharedPreferenceChangeListener(listener));
        });
    }
}
