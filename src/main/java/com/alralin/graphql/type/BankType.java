/*
 * Enum of bank categories for GraphQL, each constant carrying its wire string in rawValue. The
 * static safeValueOf hands off to the Companion, which returns the first constant whose rawValue
 * equals the input exactly. Any other string falls back to UNKNOWN__; for example, "popular" gives
 * UNKNOWN__.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BankType {
    POPULAR("POPULAR"),
    OTHERS("OTHERS"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);

    // Static entry for Kotlin callers, which cannot reach the Companion field of a Java enum.

    public static BankType safeValueOf(String rawValue) {

        return Companion.safeValueOf(rawValue);

    }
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

        public final BankType safeValueOf(String rawValue) {
            // Null input throws instead of reaching the UNKNOWN__ fallback.
            Intrinsics.checkNotNull(rawValue, "rawValue");
            for (BankType e : BankType.values()) {
                if (Intrinsics.areEqual(e.getRawValue(), rawValue)) {
                    return e;
                }
            }
            return BankType.UNKNOWN__;
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
