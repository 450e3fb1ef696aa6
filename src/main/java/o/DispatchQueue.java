/*
 * Accumulates short values into a growable array for kotlinx serialization and yields a copy
 * trimmed to the used length. Fields buffer and size are shared: add reserves room through
 * ensureCapacity before writing at index size, and toArray, also used by build, copies only the
 * first size elements.
 */
package o;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class DispatchQueue extends PrimitiveArrayBuilder<short[]> {
    private short[] buffer;
    private int size;

    @Override
    public short[] build$kotlinx_serialization_core() {
        return toArray();
    }

    public DispatchQueue(short[] sArr) {
        Intrinsics.checkNotNullParameter(sArr, "bufferWithData");
        this.buffer = sArr;
        this.size = sArr.length;
        // The given array's contents count as already added; buffers shorter than 10 are grown to
        // 10.
        ensureCapacity$kotlinx_serialization_core(10);
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.size;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int i) {
        int newCapacity;
        short[] sArr = this.buffer;
        if (sArr.length < i) {
            // Doubling keeps appends cheap: a 10-slot buffer asked for 11 becomes 20, while a
            // larger request wins.
            newCapacity = RangesKt.coerceAtLeast(i, sArr.length * 2);
            short[] copyOf = Arrays.copyOf(sArr, newCapacity);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    public final void add(short s) {
        ensureCapacity$kotlinx_serialization_core(getPosition$kotlinx_serialization_core() + 1);
        short[] sArr = this.buffer;
        int index = getPosition$kotlinx_serialization_core();
        this.size = index + 1;
        sArr[index] = s;
    }

    public short[] toArray() {
        short[] copyOf = Arrays.copyOf(this.buffer, getPosition$kotlinx_serialization_core());
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
