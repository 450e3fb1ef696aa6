package o;

import java.util.Arrays;

/**
 * Null-safe byte-array helpers of the crypto copies (copy, compare, hash).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static boolean contentEquals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int contentHashCode(byte[] data) {
        return Arrays.hashCode(data);
    }
}
