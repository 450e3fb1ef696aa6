/*
 * Mutable 2D float vector with in-place addition and value equality. The constructor that takes an
 * int and the static copy method both treat the int as a bit mask, where bit 1 covers x and bit 2
 * covers y.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Vector2D {
    public float x;
    public float y;

    public final void add(Vector2D vector2D) {
        this.x += vector2D.x;
        this.y += vector2D.y;
    }

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2D(float f, float f2, int i) {
        // A set bit replaces that coordinate with 0; for example, mask 3 gives (0, 0) whatever f
        // and f2 are.
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2);
    }

    public static Vector2D copy(Vector2D vector2D, float f, float f2, int i) {
        // Here a set bit keeps the source coordinate instead; for example, copy(v, 5, 9, 1) takes
        // x from v and sets y to 9.
        if ((i & 1) != 0) {
            f = vector2D.x;
        }
        if ((i & 2) != 0) {
            f2 = vector2D.y;
        }
        return new Vector2D(f, f2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vector2D)) {
            return false;
        }
        Vector2D vector2D = (Vector2D) obj;
        // Boxed comparison uses Float.equals, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with floatToIntBits in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.x), Float.valueOf(vector2D.x))) {
            return false;
        }
        return Intrinsics.areEqual(Float.valueOf(this.y), Float.valueOf(vector2D.y));
    }

    public int hashCode() {
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    public String toString() {
        return "Vector(x=" + this.x + ", y=" + this.y + ')';
    }

    public Vector2D() {
        this(0.0f, 0.0f, 3);
    }
}
