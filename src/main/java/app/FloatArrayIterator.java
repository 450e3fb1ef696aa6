/*
 * Iterates a float array from front to back as a Kotlin FloatIterator, yielding primitive floats;
 * a single cursor, index, is its only mutable state.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

import kotlin.collections.FloatIterator;

final class FloatArrayIterator extends FloatIterator {
    private int index;
    private final float[] array;

    public FloatArrayIterator(float[] array) {
        Intrinsics.checkParameterIsNotNull(array, "array");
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
            // Undo the increment so index stays at the length and every later call throws as well.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
