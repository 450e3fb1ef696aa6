/*
 * Reads an int from a Serializable that may be a Number or a String, falling back to the given
 * default.
 */
package o;

import java.io.Serializable;

/**
 * Reads flow-state extras that may arrive as numbers or as text (from JS or a deep link).
 */
public final class ExtrasUtil {
    private ExtrasUtil() {
    }

    /** An int, or the default when the value is missing or not a whole number. */
    public static int getIntOrDefault(Serializable value, int defaultValue) {
        // A Number is cut rather than rounded, so 3.9 gives 3, and a Long outside the int range
        // wraps.
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
