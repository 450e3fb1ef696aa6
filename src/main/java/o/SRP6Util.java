/*
 * Big-integer helpers over a BouncyCastle Digest. They hash two values padded to the byte width of
 * a modulus, hash byte arrays in a nested two-stage form, draw a random value below a modulus, and
 * reduce a value modulo N while rejecting zero. Hash outputs are read as unsigned integers, so
 * those results are never negative.
 */
package o;

import java.math.BigInteger;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.util.BigIntegers;
import java.security.SecureRandom;

class SRP6Util {

    private static BigInteger ZERO = BigInteger.valueOf(0);
    private static BigInteger ONE = BigInteger.valueOf(1);
    /**
     * The one-byte separator placed between a and b in the byte-array InstrumentAction.
     */
    private static final byte[] SEPARATOR = {':'};

    /**
     * Hashes N and element, each padded to N's byte width; for a 2048-bit N that makes 512 bytes
     * of digest input.
     */
    public static BigInteger $values(Digest digest, BigInteger N, BigInteger element) {
        return hashTriple(digest, N, N, element);
    }

    /**
     * Left-pads with zero bytes to a fixed width, e.g. bytes 01 FF at width 4 become 00 00 01 FF.
     * Longer input is returned untruncated.
     */
    private static byte[] toPaddedBytes(BigInteger x, int bytes) {
        // asUnsignedByteArray drops the sign byte that toByteArray would add, e.g. 255 gives FF
        // rather than 00 FF.
        byte[] xBytes = BigIntegers.asUnsignedByteArray(x);
        if (xBytes.length < bytes) {
            byte[] inBytes = new byte[bytes];
            // The value is copied to the right end, so the first bytes minus xBytes.length
            // positions stay zero.
            System.arraycopy(xBytes, 0, inBytes, bytes - xBytes.length, xBytes.length);
            return inBytes;
        } else {
            return xBytes;
        }
    }

    public static BigInteger Instrument(BigInteger N, SecureRandom random) {
        // Half of N's bits, capped at 256. A 2048-bit N gives 256 bits, so min is 2^255. A 100-bit
        // N gives 50 bits.
        int bits = Math.min(256, N.bitLength() / 2);

        // For an N under 2 bits, bits is 0 and shiftLeft(-1) shifts right, giving a min of 0.
        BigInteger min = ONE.shiftLeft(bits - 1);
        BigInteger max = N.subtract(ONE);

        // The result lies between 2^(bits-1) and N-1.
        return BigIntegers.createRandomInRange(min, max, random);
    }

    private static BigInteger hashTriple(Digest digest, BigInteger N, BigInteger a,
                                        BigInteger b) {
        // Bit length rounded up to whole bytes: 2047 or 2048 bits give 256 bytes, 2049 bits give
        // 257.
        int byteLength = (N.bitLength() + 7) / 8;
        // Both values are padded to N's width, so the hash input length does not depend on leading
        // zeros.
        byte[] aBytes = toPaddedBytes(a, byteLength);
        // a is fed before b, so swapping them changes the hash.
        byte[] bBytes = toPaddedBytes(b, byteLength);
        digest.update(aBytes, 0, aBytes.length);
        digest.update(bBytes, 0, bBytes.length);
        // Signum 1 reads the digest as an unsigned, non-negative integer.
        return new BigInteger(1, finish(digest));
    }

    public static BigInteger InstrumentAction(Digest digest,
                                              BigInteger N,
                                              BigInteger a,
                                              BigInteger b) {
        // N only sets the padding width; only a and b are hashed. E.g. a 2047-bit N pads each to
        // 256 bytes.
        return hashTriple(digest, N, a, b);
    }

    /**
     * Inner hash over a, ":", b. Outer hash over N followed by the inner hash. Reordering any
     * update changes the result.
     */
    public static BigInteger InstrumentAction(Digest digest,
                                              byte[] N,
                                              byte[] a,
                                              byte[] b) {
        digest.update(a, 0, a.length);
        digest.update(SEPARATOR, 0, 1);
        digest.update(b, 0, b.length);
        // finish resets the digest here, so the outer hash starts fresh with N.
        byte[] innerHash = finish(digest);

        digest.update(N, 0, N.length);
        digest.update(innerHash, 0, innerHash.length);

        return new BigInteger(1, finish(digest));
    }
    /**
     * BigInteger.mod throws ArithmeticException unless N is positive. A negative val is reduced
     * into the range 0 to N-1.
     */
    public static BigInteger values(BigInteger N, BigInteger val) throws IllegalArgumentException {
        // Check that val % N != 0
        val = val.mod(N);
        // A multiple of N, zero included, reduces to 0 and is rejected.
        if (val.equals(ZERO)) {
            throw new IllegalArgumentException("Invalid public value: 0");
        }

        // Callers get the reduced value, not the original.
        return val;
    }


    /** Completes the digest and returns its output (the digest is reset for the next use). */
    private static byte[] finish(Digest digest) {
        // The buffer is sized by the digest, e.g. 32 bytes for SHA-256.
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }
}
