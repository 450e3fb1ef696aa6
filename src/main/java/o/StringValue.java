/*
 * An immutable, never-null string wrapper with value-based equality, hash code and a labelled text
 * form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue {
    private final String value;

    /**
     * @param value the wrapped string
     */
    public StringValue(String value) {
        // Null is rejected with an exception, so value is never null and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }

        StringValue that = (StringValue) obj;
        // Two instances are equal when their strings are equal, and hashCode matches this by using
        // the string's hash.
        if (!Intrinsics.areEqual(this.value, that.value)) {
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
        // For example, a value of "ab" gives "_Behaviour_String(value=ab)".
        return "_Behaviour_String(value=" + this.value + ')';
    }
}
