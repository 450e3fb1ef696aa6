package o;

/**
 * Byte-array helpers of the crypto copies.
 */
public final class writeUInt8 {
    private writeUInt8() {
    }

    /** A copy of the array, or null for null. */
    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }
}
