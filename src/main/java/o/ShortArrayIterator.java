/*
 * Iterates a short array from index 0 upward as a Kotlin ShortIterator; a null array is rejected
 * in the constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ShortIterator;

import java.util.NoSuchElementException;

final class ShortArrayIterator extends ShortIterator {
    private int index;
    private final short[] array;

    public ShortArrayIterator(short[] sArr) {
        Intrinsics.checkNotNull(sArr, "array");
        this.array = sArr;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override // kotlin.collections.ShortIterator
    public short nextShort() {
        // The index is advanced before the read. On an overrun, the catch steps it back, so
        // hasNext stays false and each later call throws NoSuchElementException again.
        try {
            short[] sArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return sArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
