/*
 * Reads overrides from one static ConcurrentHashMap shared by the whole process; INSTANCE holds no
 * state of its own, and a null key throws NullPointerException. The getters convert loosely or
 * return null: getString stringifies any value, getDouble and getLong accept any Number, so an
 * Integer 3 reads as 3.0 or 3L and 2.9 read as a long gives 2, while getBoolean and get return
 * null for a value of another type.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Config values overridden on this device (read only in debug and staging builds, before the remote
 * values); a key without an override reads as null.
 */
public final class LocalOverrides {
    public static final LocalOverrides INSTANCE = new LocalOverrides();

    private static final Map<String, Object> overrides = new ConcurrentHashMap<>();

    private LocalOverrides() {
    }

    public static String getString(String key) {
        Object value = overrides.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static Boolean getBoolean(String key) {
        Object value = overrides.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public static Double getDouble(String key) {
        Object value = overrides.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    public static Long getLong(String key) {
        Object value = overrides.get(key);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public static Object get(String key, Class<?> tClass) {
        Object value = overrides.get(key);
        return tClass.isInstance(value) ? value : null;
    }
}
