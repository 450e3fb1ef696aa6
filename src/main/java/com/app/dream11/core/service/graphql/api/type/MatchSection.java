/*
 * Lists match sections, each constant paired with the exact string that stands for it in GraphQL
 * data. Companion.safeValueOf scans every constant in declaration order and compares raw values to
 * turn an incoming string back into a constant. It does not throw on an unknown string.
 */
package com.app.dream11.core.service.graphql.api.type;

public enum MatchSection {
    ONBOARDING("ONBOARDING"),
    FORYOU("FORYOU"),
    UNKNOWN__("UNKNOWN__");
    public static final Companion Companion;
    private final String rawValue;

    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNKNOWN__ when no constant has this raw value
        public final MatchSection safeValueOf(String rawValue) {
            MatchSection matchSection = null;
            MatchSection[] values = MatchSection.values();
            int length = values.length;
            // The match is exact and case-sensitive, so "foryou" gives UNKNOWN__. A null rawValue
            // matches nothing because equals(null) is false.
            for (int i = 0; i < length; i++) {
                if (values[i].getRawValue().equals(rawValue)) {
                    matchSection = values[i];
                    break;
                }
            }
            if (matchSection == null) {
                return MatchSection.UNKNOWN__;
            }
            return matchSection;
        }
    }

    static {
        Companion = new Companion();
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private MatchSection(String rawValue) {
        this.rawValue = rawValue;
    }
}
