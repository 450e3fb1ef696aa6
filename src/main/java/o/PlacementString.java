/*
 * Wraps one non-null string as a value type. Equality, the hash and the text form all come from
 * that string, so instances with the same text are interchangeable.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PlacementString {
    private final String value;
    
    public PlacementString(String value) {
        // Null is rejected here, so hashCode can use value.hashCode() directly.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlacementString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((PlacementString) other).value)) {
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
        // The text form shows the wrapped value in the form _Placement_String(value=...).
        return "_Placement_String(value=" + this.value + ')';
    }
}
