/*
 * Wraps one non-null UTM medium string as a typed value, with equality, hash code and toString
 * taken from it; value() is a second accessor that returns the same string as getValue().
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VisitUtmMedium {
    private final String value;

    public VisitUtmMedium(String str) {
        // Throws on null, so hashCode and the accessors never see a null field.
        Intrinsics.checkNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisitUtmMedium)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((VisitUtmMedium) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        String str = this.value;
        return "_Visit_utm_medium_String(value=" + str + ')';
    }

    /** The value, under the name the events read it by. */
    public final String value() {
        return getValue();
    }
}
