/*
 * Reads one variable-length integer from an ExtractorInput, where the first byte's highest set bit
 * gives the byte count. state records that the first byte was already read, so a later call
 * continues with the remaining bytes. reset clears it.
 */
package o;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/** Reads and decodes one variable length integer. */
/* package */final class VarIntReader
{

    /**
     * Entry i is the marker bit for a length of i + 1 bytes.
     */
    private static final long[] MASKS = new long[]{
            0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L
    };

    private final byte[] buffer;
    private int state;
    private int length;

    public VarIntReader() {
        buffer = new byte[8];
    }

    public void reset() {
        state = 0;
        length = 0;
    }

    public long read(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maxAllowedLength)
            throws IOException
    {
        // Read the first byte.
        if (state == 0) {
            if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
                // -1 means the input ended before the first byte, which can only be reported when
                // allowEndOfInput is true.
                return -1;
            }
            length = lengthFromMask(buffer[0] & 0xFF);
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }

        if (length > maxAllowedLength) {
            state = 0;
            // -2 means the length exceeds maxAllowedLength. state is reset so that the next call
            // starts with a new first byte.
            return -2;
        }

        if (length != 1) {
            input.readFully(buffer, 1, length - 1);
        }
        state = 0;
        return decode(buffer, length, removeLengthMask);
    }

    /** Returns the length of the integer being read in bytes. */
    public int getLength()
    {
        return length;
    }

    /** Returns the length that corresponds to the mask included in the byte. Returns -1 if the mask isn't valid. */
    public static int lengthFromMask(int firstByte)
    {
        // Finds the highest set bit, so 0x40 gives 2, 0x01 gives 8 and 0x00 gives -1.
        for (int maskIndex = 0; maskIndex < MASKS.length; maskIndex++) {
            if ((firstByte & MASKS[maskIndex]) != 0) {
                return maskIndex + 1;
            }
        }
        return -1;
    }

    public static long decode(byte[] bytes, int length, boolean removeLengthMask)
    {
        long value = bytes[0] & 0xFF;
        if (removeLengthMask) {
            // With removeLengthMask the marker bit is cleared. For bytes 0x41 0x23 with length 2,
            // the value is first 0x01 and then 0x0123 = 291. Without the flag it is 0x4123 =
            // 16675.
            value &= ~(MASKS[length - 1]);
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

}
