/*
 * Wraps one non-null String as a value type: equals, hashCode and toString all come from that
 * string. getValue, value and getCount return the same string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCode {
    private final String value;

    public final String getValue() {
        return value;
    }

    public ErrorCode(String value) {
        // A null value throws here, which is why hashCode can call value.hashCode() without
        // checking for null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorCode)) {
            return false;
        }
        ErrorCode errorCode = (ErrorCode) other;
        if (!Intrinsics.areEqual(value, errorCode.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "_Error_Code_String_(value=" + value + ')';
    }

    /** The value, under the name the events read it by. */
    public final String getCount() {
        return getValue();
    }
}
