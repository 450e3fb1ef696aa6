/*
 * Static-only; longToBigEndian writes eight bytes from offset onward.
 */
package o;

/**
 * Writes numbers into byte arrays, most significant byte first.
 */
public final class BytePacking {
    private BytePacking() {
    }

    public static void longToBigEndian(long value, byte[] bytes, int offset) {
        for (int i = 0; i < 8; i++) {
            // Shift 56 comes first, so 0x0102030405060708 becomes 01 through 08; offset + 8 must
            // not exceed the array length.
            bytes[offset + i] = (byte) (value >>> (56 - 8 * i));
        }
    }
}
