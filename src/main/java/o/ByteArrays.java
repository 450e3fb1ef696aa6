/*
 * Static helpers only; copy, areEqual and hash repeat copyOf, contentEquals and contentHashCode,
 * so each pair gives the same results.
 */
package o;

import java.util.Arrays;

/**
 * Null-safe byte-array helpers of the crypto copies (copy, equality, order, hash).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyOf(byte[] data) {
        // Cloning copies every byte; null stays null.
        return data == null ? null : data.clone();
    }

    public static boolean contentEquals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int contentHashCode(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static byte[] copy(byte[] data) {
        return copyOf(data);
    }

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }

    /** Orders arrays byte by byte as unsigned values; a prefix sorts before the longer array. */
    public static int compare(byte[] a, byte[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            // Masking with 0xff reads bytes as 0 to 255, so 0x80 sorts after 0x7f.
            int c = Integer.compare(a[i] & 0xff, b[i] & 0xff);
            if (c != 0) {
                return c;
            }
        }
        // When all shared bytes are equal the shorter sorts first, so {1} comes before {1, 0};
        // equal arrays give 0.
        return Integer.compare(a.length, b.length);
    }
}
