/*
 * An immutable pair of floats fixed at construction. The getters return them unchanged, and any
 * float, zero or negative included, is kept as given.
 */
package o;

/** The size a Particle is made with: its size and its base size. */
public final class ParticleSize {
    private final float size;
    private final float baseSize;

    public ParticleSize(float size, float baseSize) {
        this.size = size;
        this.baseSize = baseSize;
    }

    public final float getSize() {
        return this.size;
    }

    public final float getBaseSize() {
        return this.baseSize;
    }
}
