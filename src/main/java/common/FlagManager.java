/*
 * Keeps the fetched feature flags in one static map for the process. fetchFlags merges parsed JSON
 * keys into it, clearFlags empties it, and FeatureStore reads single flags through getFlag.
 */
package common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/** The feature flags in force: fetched from the device's experiment assignments, or cleared. */
public final class FlagManager {
    public static final FlagManager INSTANCE = new FlagManager();
    private static final Map<String, Object> flags = new HashMap<>();

    private FlagManager() {
    }

    /** Takes every key of the experiments JSON as a flag; text that is not JSON is logged. */
    public static void fetchFlags(String experiments) {
        try {
            JSONObject json = new JSONObject(experiments);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // This merges rather than replaces: flags missing from the new text keep their old
                // values, and text that fails to parse changes nothing.
                flags.put(key, json.get(key));
            }
        } catch (Exception e) {
            AppLogger.log("Unable to read flags " + e);
        }
    }

    public static void clearFlags() {
        flags.clear();
    }

    /** A copy of every fetched flag. */
    public static Map<String, Object> getFlags() {
        // Returns a copy, so callers cannot change the flags through it, and later fetches do not
        // alter a copy already taken.
        return new HashMap<>(flags);
    }

    public static Object getFlag(String name) {
        // Returns the raw JSON value (String, Boolean, Number, JSONObject, JSONArray or
        // JSONObject.NULL), or null when the flag is absent.
        return flags.get(name);
    }
}
