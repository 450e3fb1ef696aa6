/*
 * Maps account status strings from GraphQL to enum constants, each keeping its wire string in
 * rawValue. Conversion runs through the Companion's safeValueOf. It scans the constants in
 * declaration order and matches rawValue exactly, so any other string resolves to UNKNOWN__
 * instead of throwing as valueOf would; for example, "active" in lower case also gives UNKNOWN__.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AlraLinAccountStatus {
    INITIATED("INITIATED"),
    ACTIVE("ACTIVE"),
    DEACTIVATED("DEACTIVATED"),
    PENDING("PENDING"),
    UNKNOWN__("UNKNOWN__");

    public static final Companion Companion = new Companion(null);

    // Static entry for Kotlin callers, which cannot reach the Companion field of a Java enum.

    public static AlraLinAccountStatus safeValueOf(String rawValue) {

        return Companion.safeValueOf(rawValue);

    }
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

        public final AlraLinAccountStatus safeValueOf(String rawValue) {
            // A null rawValue throws here rather than falling back to UNKNOWN__.
            Intrinsics.checkNotNull(rawValue, "rawValue");
            for (AlraLinAccountStatus e : AlraLinAccountStatus.values()) {
                if (Intrinsics.areEqual(e.getRawValue(), rawValue)) {
                    return e;
                }
            }
            // The string "UNKNOWN__" matches inside the loop and returns this same constant.
            return AlraLinAccountStatus.UNKNOWN__;
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
