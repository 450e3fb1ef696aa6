package app;

import java.util.NoSuchElementException;

/**
 * Walks a float array once from index 0 without boxing.
 */
final class FloatArrayIterator extends FloatValueIterator {
    private int index;
    private final float[] array;

    public FloatArrayIterator(float[] array) {
        NullChecks.checkParameterIsNotNull(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public float nextFloat() {
        try {
            float[] array = this.array;
            int i = this.index;
            this.index = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
