package com.alralin.graphql.type;

import support.Checks;
import support.DefaultMarker;

public enum BankType {
    POPULAR("POPULAR"),
    OTHERS("OTHERS"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    BankType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exact, case-sensitive match on rawValue; any unmatched string, including an empty one,
         * yields UNKNOWN__ instead of throwing, unlike Enum.valueOf.
         */
        public final BankType safeValueOf(String rawValue) {
            // A null rawValue fails here rather than mapping to UNKNOWN__.
            Checks.checkNotNull(rawValue, "rawValue");
            for (BankType e : BankType.values()) {
                if (Checks.areEqual(e.getRawValue(), rawValue)) {
                    return e;
                }
            }
            return BankType.UNKNOWN__;
        }

        public Companion(DefaultMarker defaultMarker) {
            this();
        }
    }
}
