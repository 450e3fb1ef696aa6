/*
 * Collects floats one at a time for kotlinx.serialization's PrimitiveArrayBuilder contract, in an
 * array that grows by doubling. The constructor seeds it, append adds at the end, and build or
 * toArray return a copy cut to the element count, so the builder stays usable afterwards.
 */
package o;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * Growable float buffer whose first size slots hold the elements; build hands out a trimmed
 * copy.
 */
public final class FloatArrayBuilder extends PrimitiveArrayBuilder<float[]> {

    @Override
    public float[] build$kotlinx_serialization_core() {
        return toArray();
    }

    private float[] data;
    private int size;

    /**
     * Adopts the given array as backing storage with every slot counted as an element, then asks
     * for room for at least ten.
     */
    public FloatArrayBuilder(float[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        this.size = bufferWithData.length;
        // Example: an empty input gives size 0 and a 10-slot array; an input of 3 floats keeps
        // size 3 and grows to 10 slots.
        ensureCapacity$kotlinx_serialization_core(10);
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.size;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        // Reallocates only when the array is shorter than requested; existing elements keep their
        // positions.
        if (this.data.length < requiredCapacity) {
            // The new length is the larger of the request and twice the old length. For example, a
            // full 10-slot array asked for 11 grows to 20, so appends stay amortized constant
            // time.
            float[] copyOf = Arrays.copyOf(this.data, RangesKt.coerceAtLeast(requiredCapacity, this.data.length * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    public final void append(float f) {
        // make room for one more element
        ensureCapacity$kotlinx_serialization_core(getPosition$kotlinx_serialization_core() + 1);
        float[] buffer = this.data;
        int position = getPosition$kotlinx_serialization_core();
        // Size is advanced before the write, so position is the old size and lands in the slot
        // just made room for.
        this.size = position + 1;
        buffer[position] = f;
    }

    /**
     * Returns a new array holding exactly the first size elements, so later appends don't show
     * through.
     */
    public float[] toArray() {
        // Slots past size hold spare capacity and are cut off here.
        float[] copyOf = Arrays.copyOf(this.data, getPosition$kotlinx_serialization_core());
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
