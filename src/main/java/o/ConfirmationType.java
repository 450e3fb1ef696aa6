/*
 * Wraps one non-null string as a value type, comparing and hashing by that string and printing it
 * inside a labelled form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationType {
    private final String value;

    public ConfirmationType(String str) {
        // Checking null here lets hashCode dereference value without a guard.
        Intrinsics.checkNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        // Any other type compares unequal, including a plain String with the same text.
        return this == obj || ((obj instanceof ConfirmationType) && Intrinsics.areEqual(this.value, ((ConfirmationType) obj).value));
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_Confirmation_type_String(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
