/*
 * Wraps a non-null string as a value type whose equality and hash code depend only on that string,
 * so two instances holding equal text match as map keys or set members.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUrl {
    private final String value;

    public ImageUrl(String value) {
        // Rejecting null here is what lets equals and hashCode use the field without null checks.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ImageUrl) obj).value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return "_Image_Url_String_(value=" + this.value + ')';
    }
}
