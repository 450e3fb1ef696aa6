/*
 * Wraps a possibly null String and compares values through Intrinsics.areEqual, so two null values
 * are equal and no NullPointerException arises. toString prints the value, or null, inside a fixed
 * label.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ContestListString {
    private String value;

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestListString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((ContestListString) obj).value)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when value is null, consistent with equals treating two null values as
     * equal.
     */
    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "__Contest_List_String_(value=" + this.value + ')';
    }
}
