/*
 * Holds one non-null string as a value type: two instances are equal exactly when their strings
 * are equal, and hashCode and toString follow the same string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageValue {
    private final String value;

    public ErrorMessageValue(String value) {
        String paramName = "value";
        // Null is rejected here, which lets hashCode call value.hashCode() without a null check.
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
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ErrorMessageValue)) {
            return false;
        }
        String ownValue = this.value;
        String otherValue = ((ErrorMessageValue) obj).value;
        if (!Intrinsics.areEqual(ownValue, otherValue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Error_Message_String_(value=" + this.value + ')';
    }
}
