/*
 * Enum of BNPL strings for GraphQL, each constant keeping its wire string in rawValue. This
 * Companion has no safeValueOf, so this file alone offers no string-to-constant lookup.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BNPL {
    LAZYPAY("LAZYPAY"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    BNPL(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
