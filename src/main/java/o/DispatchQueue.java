package o;

import java.util.Arrays;

/**
 * Growable short array. The constructor adopts the given array as its full contents without
 * copying it.
 */
public final class DispatchQueue extends $default$onStart<short[]> {
    private short[] buffer;
    private int size;

    @Override
    public Object Instrument() {
        return toArray();
    }

    public DispatchQueue(short[] sArr) {
        getNextAnim.values(sArr, "bufferWithData");
        this.buffer = sArr;
        this.size = sArr.length;
        // Grows the array only if it is shorter than 10.
        values(10);
    }

    @Override
    public int $values() {
        return this.size;
    }

    @Override
    public void values(int i) {
        int newCapacity;
        short[] sArr = this.buffer;
        if (sArr.length < i) {
            // Grows only when capacity is below i; the new size comes from i and twice the current
            // length.
            newCapacity = dispatchResume.InstrumentAction(i, sArr.length * 2);
            short[] copyOf = Arrays.copyOf(sArr, newCapacity);
            getNextAnim.Instrument(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    public final void add(short s) {
        $default$onStart.Instrument(this, 0, 1, null);
        // buffer is read after the call above, so any array that call installs is the one written
        // to.
        short[] sArr = this.buffer;
        int index = $values();
        this.size = index + 1;
        sArr[index] = s;
    }

    /**
     * Returns a copy trimmed to size, so callers never share buffer.
     */
    public short[] toArray() {
        short[] copyOf = Arrays.copyOf(this.buffer, $values());
        getNextAnim.Instrument(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
