/*
 * Wraps one nullable string as a value type whose equality, hash and text form all follow that
 * string. The class has only the implicit no-argument constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class UtmExpIdValue {
    private String value;

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UtmExpIdValue)) {
            return false;
        }
        String ownValue = this.value;
        String otherValue = ((UtmExpIdValue) obj).value;
        // Intrinsics.areEqual treats two nulls as equal, and that keeps it in step with the
        // null-safe hashCode.
        if (!Intrinsics.areEqual(ownValue, otherValue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null value hashes to 0, as equals treats two null values as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }

    public String toString() {
        // A null value prints as the text null inside the parentheses.
        return "_Utm_expid_String(value=" + this.value + ')';
    }
}
