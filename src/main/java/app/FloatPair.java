/*
 * Mutable float pair meant to be reused rather than allocated: obtain takes an instance from a
 * shared static pool and overwrites both coordinates, and recycle hands it back to that pool.
 * Since x and y are public and mutable, the fields' values, not the object, carry meaning between
 * uses.
 */
package app;

public final class FloatPair extends RecyclePool.Entry {

    public float x, y;

    public static FloatPair obtain(final float x, final float y) {
        final FloatPair to = pool.acquire();
        to.x = x;
        to.y = y;
        return to;
    }

    public static void recycle(final FloatPair to) {
        pool.release(to);
    }

    /**
     * The pool has capacity 256 and is built with a zeroed pair as its argument.
     */
    private static RecyclePool<FloatPair> pool = RecyclePool.create(256, new FloatPair(0f, 0f));
    static {
        pool.setRefillRatio(0.5f); // refills at least 128 objects
    }

    @Override
    protected RecyclePool.Entry createEntry() {
        // Fresh pairs made through this hook start at 0,0 until obtain overwrites them.
        return new FloatPair(0f, 0f);
    }


    public FloatPair() {
    }

    public FloatPair(final float x, final float y) {
        super();
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(final Object o) {
        if(o == null) return false;

        if (this == o) {
            return true;
        }

        if(o instanceof FloatPair) {
            final FloatPair to = (FloatPair) o;
            // Plain float == means a pair holding NaN equals no other pair and equals itself only
            // through the identity check above.
            return (x == to.x) && (y == to.y);
        }

        return false;
    }

    @Override
    public String toString() {
        // A pair of 1 and 2 prints as 1.0x2.0.
        return x + "x" + y;
    }

    @Override
    public int hashCode() {
        // XOR of the two bit patterns is symmetric, so the pairs 1x2 and 2x1 hash alike.
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }
}
