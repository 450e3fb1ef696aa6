/*
 * Static copy helpers: the int version clones and passes null through, and the byte version
 * truncates or zero-pads to a length.
 */
package o;

/**
 * Null-safe array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A copy of the array, or null for null. */
    public static int[] copyOf(int[] data) {
        return data == null ? null : data.clone();
    }

    /** The first length bytes of data (zero-padded if data is shorter). */
    public static byte[] copyOf(byte[] data, int length) {
        // Arrays.copyOf throws NullPointerException for null data; 3 bytes copied to length 5 gain
        // two zero bytes.
        return java.util.Arrays.copyOf(data, length);
    }
}
