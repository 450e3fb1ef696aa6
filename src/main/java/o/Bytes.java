package o;

/**
 * Big-endian writers for a record MAC header. The record type takes one byte: the header is 8 bytes
 * of sequence, the type, optional 2 flag bytes and 2 bytes of length (11 or 13 bytes in all).
 */
public final class Bytes {
    private Bytes() {
    }

    public static void writeLong(long value, byte[] buf, int offset) {
        for (int i = 0; i < 8; i++) {
            buf[offset + i] = (byte) (value >>> (56 - 8 * i));
        }
    }

    /** Writes the low 8 bits of value (the one-byte record type). */
    public static void writeUint8(short value, byte[] buf, int offset) {
        buf[offset] = (byte) value;
    }

    public static void writeFlags(CcmFlags flags, byte[] buf, int offset) {
        writeUint16(flags.getValue(), buf, offset);
    }

    /** Writes the low 16 bits of value. */
    public static void writeUint16(int value, byte[] buf, int offset) {
        buf[offset] = (byte) (value >>> 8);
        buf[offset + 1] = (byte) value;
    }
}
