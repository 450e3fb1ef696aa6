package com.app.dream11.core.service.graphql.api.type;

/**
 * Wire values equal the constant names; UNKNOWN__ catches any value the server adds later.
 */
public enum Behaviour {
    DYNAMIC("DYNAMIC"),
    STATIC("STATIC"),
    UNKNOWN__("UNKNOWN__");
    public static final Companion Companion;
    // Static entry for Kotlin callers, which cannot reach the Companion field of a Java enum.
    public static Behaviour safeValueOf(String rawValue) {
        return Companion.safeValueOf(rawValue);
    }
    private final String rawValue;

    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNKNOWN__ when no constant has this raw value
        public final Behaviour safeValueOf(String rawValue) {
            Behaviour behaviour = null;
            Behaviour[] values = Behaviour.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                // Comparison is exact and case-sensitive, so "static" maps to UNKNOWN__; null
                // input also yields UNKNOWN__ rather than throwing.
                if (values[i].getRawValue().equals(rawValue)) {
                    behaviour = values[i];
                    break;
                }
            }
            if (behaviour == null) {
                return Behaviour.UNKNOWN__;
            }
            return behaviour;
        }
    }

    static {
        Companion = new Companion();
    }

    /**
     * Use this, not name(), when sending the value back to the server.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private Behaviour(String rawValue) {
        this.rawValue = rawValue;
    }
}
