/*
 * Enum of order directions, CREDIT or DEBIT, with UNKNOWN__ as a catch-all. Each constant keeps
 * its GraphQL wire string in rawValue, which equals its name. The Companion offers no lookup, so
 * getRawValue is the only conversion here.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum OrderTypeEnum {
    CREDIT("CREDIT"),
    DEBIT("DEBIT"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);
    private final String rawValue;

    OrderTypeEnum(String rawValue) {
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
