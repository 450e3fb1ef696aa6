/*
 * Tracks which element indices of a serial descriptor have been seen, with one bit per index: a
 * single long holds indices 0 to 63 and a long array holds the rest. Callers mark indices as they
 * read them, then call nextUnmarkedIndex repeatedly to walk the remaining ones. Each index walked
 * is marked before the readIfAbsent callback is asked about it, so it comes back at most once, and
 * only indices the callback accepts are returned. A result of -1 means every index has been
 * walked.
 */
package o;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementMarkTracker {

    @Deprecated
    private static final long[] EMPTY_HIGH_MARKS = new long[0];
    private final SerialDescriptor descriptor;
    private final Function2<SerialDescriptor, Integer, Boolean> readIfAbsent;
    private final long[] highMarks;
    private long lowerMarks;

    public ElementMarkTracker(SerialDescriptor descriptor, Function2<? super SerialDescriptor, ? super Integer, Boolean> readIfAbsent) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(readIfAbsent, "readIfAbsent");
        this.descriptor = descriptor;
        this.readIfAbsent = (Function2<SerialDescriptor, Integer, Boolean>) readIfAbsent;
        int i = this.descriptor.getElementsCount();
        if (i <= 64) {
            // bits past the element count start out marked
            this.lowerMarks = (i != 64) ? ~((1L << i) - 1) : 0L;
            this.highMarks = EMPTY_HIGH_MARKS;
        } else {
            this.lowerMarks = 0L;
            this.highMarks = createHighMarks(i);
        }
    }

    public final void mark(int i) {
        if (i < 64) {
            // Indices below 64 set a bit in lowerMarks directly; larger ones go to the array.
            this.lowerMarks |= 1L << i;
        } else {
            markHigh(i);
        }
    }

    public final int nextUnmarkedIndex() {
        while (true) {
            long marks = this.lowerMarks;
            // All 64 bits set means indices 0 to 63 are done, and the array is searched only when
            // there are more than 64 elements.
            if (marks == -1) {
                return (this.descriptor.getElementsCount() > 64) ? nextUnmarkedHighIndex() : -1;
            }
            // The lowest clear bit is the trailing-zero count of the complement; e.g. marks 0b0111
            // give index 3, which is marked before the callback, so a rejected index is skipped on
            // the next pass.
            int numberOfTrailingZeros = Long.numberOfTrailingZeros(~marks);
            this.lowerMarks = marks | (1L << numberOfTrailingZeros);
            if (this.readIfAbsent.invoke(this.descriptor, Integer.valueOf(numberOfTrailingZeros)).booleanValue()) {
                return numberOfTrailingZeros;
            }
        }
    }

    private static long[] createHighMarks(int i) {
        // Slot k covers indices 64(k+1) to 64(k+1)+63. E.g. 130 elements give (129 >>> 6) = 2
        // slots covering 64 to 191. A long shift uses only the low six bits of i, so 1L << 130
        // equals 1L << 2, and bits 2 to 63 of the last slot, meaning indices 130 to 191, start out
        // marked.
        long[] marks = new long[(i - 1) >>> 6];
        if ((i & 63) != 0) {
            marks[ArraysKt.getLastIndex(marks)] = ~((1L << i) - 1);
        }
        return marks;
    }

    private final void markHigh(int i) {
        // Index 64 maps to slot 0, bit 0; index 130 maps to slot 1, bit 2.
        int slot = (i >>> 6) - 1;
        this.highMarks[slot] = this.highMarks[slot] | (1L << (i & 63));
    }

    private final int nextUnmarkedHighIndex() {
        int length = this.highMarks.length;
        for (int i = 0; i < length; i++) {
            long marks = this.highMarks[i];
            // base is the index that bit 0 of this slot stands for.
            int base = (i + 1) * 64;
            while (marks != -1) {
                int numberOfTrailingZeros = Long.numberOfTrailingZeros(~marks);
                marks |= 1L << numberOfTrailingZeros;
                int index = numberOfTrailingZeros + base;
                if (this.readIfAbsent.invoke(this.descriptor, Integer.valueOf(index)).booleanValue()) {
                    // The working copy is stored back on both exits, so indices passed over here
                    // stay marked.
                    this.highMarks[i] = marks;
                    return index;
                }
            }
            this.highMarks[i] = marks;
        }
        return -1;
    }
}
