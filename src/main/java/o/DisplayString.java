/*
 * Wraps a non-null String as a value type: equality and hash code follow the wrapped text, so two
 * instances holding equal strings act as one map key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayString {

    private final String value;

    public DisplayString(String str) {
        // Null is rejected here, which is why hashCode can call value.hashCode() without a null
        // check.
        Intrinsics.checkNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayString)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((DisplayString) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Display_String(value=" + this.value + ')';
    }
}
