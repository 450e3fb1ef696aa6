/*
 * Serves experiment overrides through static getters that read one map, which update() swaps out
 * whole. The field is volatile and replaced rather than edited, so readers on other threads see
 * either the old set or the new one. Each getter looks up the experiment and key and returns the
 * caller's default when either is missing or the value has another type.
 */
package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Experiment overrides: per experiment name its values ("value" the enabled flag, "variant" the
 * variant, and its variables by name); filled from a source by update.
 */
public final class ExperimentOverrideStore {
    /**
     * INSTANCE exists for update(); every read is static and goes to the same shared map.
     */
    public static final ExperimentOverrideStore INSTANCE = new ExperimentOverrideStore();

    /**
     * Starts empty, so every getter returns its default before the first update.
     */
    private static volatile Map<String, Map<String, Object>> overrides = Collections.emptyMap();

    private ExperimentOverrideStore() {
    }

    /** Replaces the overrides with those the source holds. */
    public void update(ExperimentSource source) {
        // Only the outer map is copied; the per-experiment maps are the source's own, so later
        // changes to them show through.
        overrides = new HashMap<>(source.getExperiments());
    }

    public static boolean hasOverride(String experimentName) {
        // True even when the experiment's value map is empty or lacks the key asked for.
        return overrides.containsKey(experimentName);
    }

    private static Object get(String experimentName, String key) {
        Map<String, Object> values = overrides.get(experimentName);
        return values == null ? null : values.get(key);
    }

    public static boolean getBoolean(String experimentName, boolean def) {
        return getBoolean(experimentName, "value", def);
    }

    public static boolean getBoolean(String experimentName, String variableName, boolean def) {
        Object value = get(experimentName, variableName);
        return value instanceof Boolean ? (Boolean) value : def;
    }

    public static String getString(String experimentName, String def) {
        return getString(experimentName, "variant", def);
    }

    public static String getString(String experimentName, String variableName, String def) {
        Object value = get(experimentName, variableName);
        return value instanceof String ? (String) value : def;
    }

    public static int getInt(String experimentName, String variableName, int def) {
        Object value = get(experimentName, variableName);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public static long getLong(String experimentName, String variableName, long def) {
        Object value = get(experimentName, variableName);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    public static double getDouble(String experimentName, String variableName, double def) {
        Object value = get(experimentName, variableName);
        return value instanceof Number ? ((Number) value).doubleValue() : def;
    }

    public static Map<String, Object> getMap(String experimentName) {
        Map<String, Object> values = overrides.get(experimentName);
        // Returns a copy, so callers cannot change the override; an unknown experiment gets a new
        // empty map.
        return values == null ? new HashMap<>() : new HashMap<>(values);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> getMap(String experimentName, String variableName) {
        Object value = get(experimentName, variableName);
        // Returns the stored nested map itself, not a copy, after an unchecked cast.
        return value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
    }
}
