/*
 * Helpers for numbers held as seven 64-bit words, with the least significant word at index 0. They
 * cover conversion to a non-negative BigInteger, allocation of 7- and 14-word arrays, copying, and
 * tests for zero, one and equality.
 */
package o;

import java.math.BigInteger;

public abstract class LongKeyUtils {
    public static BigInteger toBigInteger(long[] x) {
        byte[] bytes = new byte[56];
        for (int i = 0; i < 7; i++) {
            long word = x[i];
            if (word != 0) {
                // Word i is written big-endian at byte offset (6 - i) * 8, so word 6 fills bytes 0
                // to 7 and word 0 fills bytes 48 to 55; zero words are skipped because the array
                // starts zeroed.
                BytePacking.longToBigEndian(word, bytes, (6 - i) << 3);
            }
        }
        // Signum 1 keeps the result non-negative even when the top bit of word 6 is set.
        return new BigInteger(1, bytes);
    }

    public static long[] create7() {
        return new long[7];
    }

    public static long[] create14() {
        return new long[14];
    }

    public static void copy(long[] src, long[] dst) {
        dst[0] = src[0];
        dst[1] = src[1];
        dst[2] = src[2];
        dst[3] = src[3];
        dst[4] = src[4];
        dst[5] = src[5];
        dst[6] = src[6];
    }

    /**
     * The offsets allow copying a seven-word slice inside a longer array, such as one from
     * create14.
     */
    public static void copy(long[] src, int srcOff, long[] dst, int dstOff) {
        dst[dstOff + 0] = src[srcOff + 0];
        dst[dstOff + 1] = src[srcOff + 1];
        dst[dstOff + 2] = src[srcOff + 2];
        dst[dstOff + 3] = src[srcOff + 3];
        dst[dstOff + 4] = src[srcOff + 4];
        dst[dstOff + 5] = src[srcOff + 5];
        dst[dstOff + 6] = src[srcOff + 6];
    }

    public static boolean isZero(long[] x) {
        for (int i = 0; i < 7; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOne(long[] x) {
        // Index 0 is the lowest word, so the value one has 1 there and zeros everywhere else.
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 7; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean equal(long[] x, long[] y) {
        for (int i = 6; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }
}
