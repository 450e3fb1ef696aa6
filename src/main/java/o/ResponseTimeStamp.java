/*
 * Immutable wrapper around a non-null string whose equality and hash depend only on that string.
 * toString prints the value inside a fixed label.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseTimeStamp {
    private final String value;

    public ResponseTimeStamp(String str) {
        // Rejecting null here lets hashCode call value.hashCode without a null check.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseTimeStamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((ResponseTimeStamp) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Response_Time_Stamp_String__(value=" + this.value + ')';
    }
}
