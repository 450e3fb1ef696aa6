/*
 * Wraps one SharedPreferences: gets fall back to a default, puts write in the background with
 * apply, entries copies every stored value as text, and clearAll empties the file.
 */
package o;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A string key-value store in one preferences file. */
public final class KeyValueCache {
    private final SharedPreferences prefs;

    public KeyValueCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The stored value, "" when none. */
    public String get(String key) {
        return get(key, "");
    }

    public String get(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public Set<Map.Entry<String, String>> entries() {
        Map<String, String> entries = new HashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // Each stored value becomes text through String.valueOf, whatever its type; e.g. an
            // int 5 gives "5".
            entries.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return entries.entrySet();
    }

    public void clearAll() {
        // commit writes synchronously, unlike put's apply, so the file is already empty when this
        // returns.
        prefs.edit().clear().commit();
    }
}
