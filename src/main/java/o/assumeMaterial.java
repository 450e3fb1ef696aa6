package o;

import java.util.Arrays;

/**
 * Growable float buffer whose first size slots hold the elements; Instrument hands out a trimmed
 * copy.
 */
public final class assumeMaterial extends $default$onStart<float[]> {

    @Override
    public Object Instrument() {
        return toArray();
    }

    private float[] data;
    private int size;

    /**
     * Adopts the given array as backing storage with every slot counted as an element, then asks
     * for room for at least ten.
     */
    public assumeMaterial(float[] bufferWithData) {
        getNextAnim.values(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        this.size = bufferWithData.length;
        values(10);
    }

    @Override
    public int $values() {
        return this.size;
    }

    @Override
    public void values(int requiredCapacity) {
        // Reallocates only when the array is shorter than requested; existing elements keep their
        // positions.
        if (this.data.length < requiredCapacity) {
            float[] copyOf = Arrays.copyOf(this.data, dispatchResume.InstrumentAction(requiredCapacity, this.data.length * 2));
            getNextAnim.Instrument(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    public final void append(float f) {
        // make room for one more element
        $default$onStart.Instrument(this, 0, 1, null);
        float[] buffer = this.data;
        int position = $values();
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
        float[] copyOf = Arrays.copyOf(this.data, $values());
        getNextAnim.Instrument(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
