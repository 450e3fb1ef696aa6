/*
 * Immutable color and size pair with value equality, suitable as a hash map key.
 */
package app;

public final class ColorSizeKey {
    public final int color;
    public final float size;

    public ColorSizeKey(int color2, float size2) {
        this.color = color2;
        this.size = size2;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ColorSizeKey key = (ColorSizeKey) o;
        if (this.color != key.color) {
            return false;
        }
        // Float.compare makes NaN equal to itself and keeps 0.0 and -0.0 apart, consistent with
        // floatToIntBits in hashCode.
        if (Float.compare(key.size, this.size) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same as (17 * 31 + color) * 31 + the size's bits, since 527 is 17 * 31.
        return ((this.color + 527) * 31) + Float.floatToIntBits(this.size);
    }
}
