/*
 * Wraps one string with value-based equals, hashCode and toString. Distinct instances holding
 * equal text compare equal and can stand in for each other as map keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMsgString {
    private String value;

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorMsgString)) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise compares the strings' contents.
        if (Intrinsics.areEqual(this.value, ((ErrorMsgString) o).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value hashes to zero, matching equals, which treats two null values as equal.
        return this.value != null ? this.value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "_Error_Msg_String_" + "(value=" + this.value + ')';
    }
}
