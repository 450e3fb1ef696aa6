/*
 * Wraps one non-null string as a value type whose equality, hash and text form depend only on that
 * string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MediaType {
    private final String value;

    public MediaType(final String value) {
        // Rejecting null before the field is set is what lets hashCode call value.hashCode without
        // a guard.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaType)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((MediaType) o).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("_Media_type_String(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
