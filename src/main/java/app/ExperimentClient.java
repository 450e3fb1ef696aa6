/*
 * Answers experiment queries from an in-memory map of experiment name to its value map, through
 * one private lookup that yields null for an unknown experiment or key. Each typed getter checks
 * the found value's type and falls back to a default on a mismatch, so a wrong type never throws.
 * The device and network client are only stored and handed back.
 */
package app;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The experiments client: the device's experiment assignments (per experiment name its values:
 * "value" the enabled flag, "variant" the variant, and its variables by name). No assignment
 * service is reachable from the app's network client, so initialize assigns nothing and every
 * query gets its default.
 */
public class ExperimentClient {
    private final DeviceInfo device;
    private final NetworkClient httpClient;
    private final Map<String, Map<String, Object>> assignments = new HashMap<>();

    public ExperimentClient(DeviceInfo device, NetworkClient httpClient) {
        this.device = device;
        this.httpClient = httpClient;
    }

    public NetworkClient getHttpClient() {
        return httpClient;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    /** The names of the experiments the device is assigned to. */
    public Set<String> getFlagNames() {
        // Returns the map's live key view, not a copy, so it follows later changes and removing a
        // name from it removes that assignment.
        return assignments.keySet();
    }

    public void initialize() {
    }

    private Object get(String experimentName, String key) {
        Map<String, Object> values = assignments.get(experimentName);
        return values == null ? null : values.get(key);
    }

    public boolean isExperimentEnabled(String experimentName) {
        return isExperimentEnabled(experimentName, false);
    }

    public boolean isExperimentEnabled(String experimentName, boolean def) {
        Object value = get(experimentName, "value");
        // Only a Boolean counts; a stored string such as "true" still yields def.
        return value instanceof Boolean ? (Boolean) value : def;
    }

    /** The assigned variant; null when not assigned. */
    public String getVariant(String experimentName) {
        Object value = get(experimentName, "variant");
        return value instanceof String ? (String) value : null;
    }

    public boolean getBooleanVariable(String experimentName, String variableName) {
        // Boolean.TRUE.equals gives false for a missing, false or non-Boolean value.
        return Boolean.TRUE.equals(get(experimentName, variableName));
    }

    public String getStringFallback(String experimentName, String variableName) {
        Object value = get(experimentName, variableName);
        // Unlike getVariant, a missing or non-string value gives an empty string rather than null.
        return value instanceof String ? (String) value : "";
    }

    public int getIntVariable(String experimentName, String variableName) {
        Object value = get(experimentName, variableName);
        // Any Number is narrowed: a stored 3.9 gives 3, and the long 4294967297 wraps to 1.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLongVariable(String experimentName, String variableName) {
        Object value = get(experimentName, variableName);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public double getDoubleVariable(String experimentName, String variableName) {
        Object value = get(experimentName, variableName);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0d;
    }

    public Map<String, Object> getVariables(String experimentName) {
        Map<String, Object> values = assignments.get(experimentName);
        // Returns a fresh copy, so callers may change it without touching the assignments; an
        // unknown experiment gets a new empty map.
        return values == null ? new HashMap<>() : new HashMap<>(values);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getMapVariable(String experimentName, String variableName) {
        Object value = get(experimentName, variableName);
        // The cast is unchecked, and unlike getVariables this returns the stored nested map
        // itself, not a copy.
        return value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
    }
}
