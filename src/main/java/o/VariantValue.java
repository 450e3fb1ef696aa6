/*
 * String-backed value type. Building one requires a non-null string, and equals, hashCode and
 * toString depend only on that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VariantValue {
    private final String value;

    public VariantValue(String value) {
        String paramName = "value";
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
        // A plain String holding the same text is not equal to an instance of this class.
        if (!(obj instanceof VariantValue)) {
            return false;
        }
        String ownValue = this.value;
        String otherValue = ((VariantValue) obj).value;
        if (!Intrinsics.areEqual(ownValue, otherValue)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This agrees with equals, because equal strings give equal hashes.
        return this.value.hashCode();
    }

    public String toString() {
        return "_Variant_String(value=" + this.value + ')';
    }
}
