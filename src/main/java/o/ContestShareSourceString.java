/*
 * Holds a single non-null string as its own type, separate from other string wrappers. Equality
 * and hashing both use the wrapped string's content, so instances with the same text count as the
 * same value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ContestShareSourceString {
    private final String value;

    public ContestShareSourceString(String value) {
        // Rejects null at construction, which keeps hashCode() from failing later on a missing
        // string.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContestShareSourceString)) return false;

        ContestShareSourceString that = (ContestShareSourceString) other;
        // An instance of a different wrapper class holding the same text still fails the
        // instanceof check above and is never equal.
        if (!Intrinsics.areEqual(this.value, that.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "__Contest_Share_Source_String__(value=" + this.value + ")";
    }
}
