/*
 * Enumerates payment instrument kinds, each paired with the raw string used for it, and maps raw
 * strings back to constants. Lookup goes through the nested Companion, reached either through its
 * static field or through the static safeValueOf wrapper.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PaymentInstrumentTypes {
    CARD("CARD"),
    NETBANKING("NETBANKING"),
    UPI("UPI"),
    WALLET("WALLET"),
    BNPL("BNPL"),
    UNKNOWN__("UNKNOWN__");
    
    public static final Companion Companion = new Companion(null);

    // Static entry for Kotlin callers, which cannot reach the Companion field of a Java enum.
    public static PaymentInstrumentTypes safeValueOf(String rawValue) {
        return Companion.safeValueOf(rawValue);
    }
    private final String rawValue;

    PaymentInstrumentTypes(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Falls back to UNKNOWN__ when no constant has the given raw value.
        public final PaymentInstrumentTypes safeValueOf(String str) {
            Intrinsics.checkNotNullParameter(str, "rawValue");
            // Scans constants in declaration order and returns the first whose raw value equals
            // the input exactly, so matching is case-sensitive: "UPI" returns UPI, while "upi"
            // falls through to UNKNOWN__.
            PaymentInstrumentTypes[] values = PaymentInstrumentTypes.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    return PaymentInstrumentTypes.UNKNOWN__;
                }
                PaymentInstrumentTypes paymentInstrumentTypes = values[i];
                i++;
                if (Intrinsics.areEqual(paymentInstrumentTypes.getRawValue(), str)) {
                    return paymentInstrumentTypes;
                }
            }
        }
    }
}
