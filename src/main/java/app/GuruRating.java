/*
 * Value holder around a single nullable string; equality, hash and string form depend only on that
 * string.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class GuruRating {
    private String value;

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuruRating)) return false;

        GuruRating rhs = (GuruRating) other;
        // Intrinsics.areEqual treats two nulls as equal and compares non-null values with equals.
        if (!Intrinsics.areEqual(this.value,
                        rhs.value)) return false;


        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0, consistent with equals which allows null.
        int h1 = value == null ? 0 : value.hashCode();

        return h1;
    }

    @Override
    public String toString() {
        // A null value prints as value=null.
        return "_Guru_Rating_String_(value=" + this.value + ')';
    }
}
