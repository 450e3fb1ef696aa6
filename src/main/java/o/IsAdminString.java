/*
 * Wraps a non-null string with value-based equality. Equal text means equal objects, hashCode is
 * the string's own hash, and toString prints the value inside a fixed label.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class IsAdminString {
    private final String value;

    /**
     * The null check throws at construction, which lets hashCode call value.hashCode() without a
     * guard.
     */
    public IsAdminString(String value) {
        Intrinsics.checkNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IsAdminString)) {
            return false;
        }
        if (Intrinsics.areEqual(this.value, ((IsAdminString) o).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Isadmin_String" + "(value=" + this.value + ')';
    }
}
