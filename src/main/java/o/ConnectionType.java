/*
 * Wraps one non-null string as a value type. Equality, the hash and the text form all come from
 * that string, so two instances holding the same text act as the same map key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionType {
    private final String value;
    
    public ConnectionType(String value) {
        // Null is rejected at construction, which lets hashCode call value.hashCode() without a
        // null check.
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
        if (!(other instanceof ConnectionType)) {
            return false;
        }
        // Compares the two strings by content, so instances are equal when their text matches.
        if (!Intrinsics.areEqual(this.value, ((ConnectionType) other).value)) {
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
        return "_Connection_Type_String_(value=" + this.value + ')';
    }

    /** The value, under the name the events read it by. */
    public final String value() {
        return getValue();
    }
}
