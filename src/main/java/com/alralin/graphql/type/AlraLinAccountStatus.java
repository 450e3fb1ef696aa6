package com.alralin.graphql.type;

import support.Checks;
import support.DefaultMarker;

/**
 * Account states by wire string; UNKNOWN__ absorbs any status string not listed here.
 */
public enum AlraLinAccountStatus {
    INITIATED("INITIATED"),
    ACTIVE("ACTIVE"),
    DEACTIVATED("DEACTIVATED"),
    PENDING("PENDING"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    AlraLinAccountStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Case-sensitive lookup by rawValue returning UNKNOWN__ when nothing matches; null input
         * fails the not-null check instead.
         */
        public final AlraLinAccountStatus safeValueOf(String rawValue) {
            Checks.checkNotNull(rawValue, "rawValue");
            for (AlraLinAccountStatus e : AlraLinAccountStatus.values()) {
                if (Checks.areEqual(e.getRawValue(), rawValue)) {
                    return e;
                }
            }
            return AlraLinAccountStatus.UNKNOWN__;
        }

        public Companion(DefaultMarker defaultMarker) {
            this();
        }
    }
}
