/*
 * Carries one string that must not be null. Two instances compare equal when their strings do, and
 * the hash and printed form come from the same string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UtmRedirectionValue {
    private final String value;

    public UtmRedirectionValue(String value) {
        String paramName = "value";
        // Null throws here, so the final field is always set and hashCode never sees null.
        Intrinsics.checkNotNullParameter(value, paramName);
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UtmRedirectionValue)) {
            return false;
        }
        String ownValue = this.value;
        String otherValue = ((UtmRedirectionValue) obj).value;
        if (!Intrinsics.areEqual(ownValue, otherValue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        // Example: a value of abc prints as _Utm_redirection_String(value=abc).
        return "_Utm_redirection_String(value=" + this.value + ')';
    }
}
