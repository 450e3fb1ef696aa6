/*
 * Wraps a required, non-null string in a value type. Equality and hashing depend on that string
 * alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ImageHash {
    private final String value;

    public ImageHash(final String value) {
        // Throws at construction on null, which lets `hashCode` call `value.hashCode()` with no
        // null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageHash)) return false;
        final ImageHash other = (ImageHash) o;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // The label in this text is not the class name.
        return "_Chat_background_image_String(value=" + value + ')';
    }
}
