/*
 * Built with BigInteger because the value exceeds Long.MAX_VALUE: one shifted left by Long.SIZE
 * (64) bits, minus one.
 */
package o;

import java.math.BigInteger;

/**
 * Bounds of the trace ids the samplers hash: ids are unsigned 64-bit numbers, so the scale is 2^64 - 1.
 */
final class Limits {
    static final BigInteger SCALE_FACTOR = BigInteger.ONE.shiftLeft(Long.SIZE).subtract(BigInteger.ONE);

    private Limits() {
    }
}
