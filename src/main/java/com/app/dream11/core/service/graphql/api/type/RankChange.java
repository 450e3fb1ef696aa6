package com.app.dream11.core.service.graphql.api.type;

/**
 * Direction of a rank change; NONE is a real server value, distinct from UNKNOWN__, which means
 * unrecognised.
 */
public enum RankChange {
    INC("INC"),
    DEC("DEC"),
    NONE("NONE"),
    UNKNOWN__("UNKNOWN__");
    public static final Companion Companion;
    // Static entry for Kotlin callers, which cannot reach the Companion field of a Java enum.
    public static RankChange safeValueOf(String rawValue) {
        return Companion.safeValueOf(rawValue);
    }
    private final String rawValue;

    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNKNOWN__ when no constant has this raw value
        public final RankChange safeValueOf(String rawValue) {
            RankChange rankChange = null;
            RankChange[] values = RankChange.values();
            int length = values.length;
            for (int i = 0; i < length; i++) {
                // Exact, case-sensitive comparison, so any other spelling yields UNKNOWN__; null
                // input also yields UNKNOWN__.
                if (values[i].getRawValue().equals(rawValue)) {
                    rankChange = values[i];
                    break;
                }
            }
            if (rankChange == null) {
                return RankChange.UNKNOWN__;
            }
            return rankChange;
        }
    }

    static {
        Companion = new Companion();
    }

    /**
     * Wire value sent to and read from the server.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private RankChange(String rawValue) {
        this.rawValue = rawValue;
    }
}
