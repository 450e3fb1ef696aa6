/*
 * Computes a keyed digest through a ByteSink. reset primes the sink with the key followed by
 * padLength inner pad bytes, and update feeds message data. digest takes the inner hash, then
 * hashes the key, padLength outer pad bytes and that inner hash. setKey must be called before
 * update or digest, because reset reads the key.
 */
package app;

import java.util.Arrays;

class PaddedMac implements DigestAlgorithm {
    // Inner (0x36) and outer (0x5c) pad bytes
    private static final byte[] INNER_PAD;
    private static final byte[] OUTER_PAD;
    private byte[] key;
    private ByteSink sink;
    private final int digestLength;
    private final int blockLength;
    private int padLength;
    private static byte[] filled(byte b, int n) {
        byte[] array = new byte[n];
        Arrays.fill(array, b);
        return array;
    }

    PaddedMac(ByteSink byteSink, int digestLength, int blockLength) {
        super();
        this.sink = byteSink;
        this.digestLength = digestLength;
        this.blockLength = blockLength;
        // 20-byte digests use a 40-byte pad, all others a 48-byte pad
        this.padLength = (((digestLength == 20) ? 1 : 0) != 0) ? 40 : 48;
    }

    @Override
    public void update(final byte[] array, final int n, final int n2) {
        this.sink.update(array, n, n2);
    }

    @Override
    public int getBlockLength() {
        return this.blockLength;
    }

    @Override
    public int getDigestLength() {
        return this.digestLength;
    }

    @Override
    public byte[] digest() {
        final byte[] inner = this.sink.digest();
        this.sink.update(this.key, 0, this.key.length);
        this.sink.update(PaddedMac.OUTER_PAD, 0, this.padLength);
        this.sink.update(inner, 0, inner.length);
        final byte[] result = this.sink.digest();
        // Re-primes the sink with the key and inner pad, so the next message can be fed straight
        // away.
        this.reset();
        return result;
    }

    @Override
    public void reset() {
        this.sink.reset();
        this.sink.update(this.key, 0, this.key.length);
        this.sink.update(PaddedMac.INNER_PAD, 0, this.padLength);
    }

    @Override
    public void setKey(final byte[] array, final int n, final int n2) {
        // The third argument is a length, not an end index: n=2, n2=16 copies array[2] through
        // array[17].
        this.key = Arrays.copyOfRange(array, n, n2 + n);
        this.reset();
    }

    static {
        INNER_PAD = filled((byte)54, 48);
        OUTER_PAD = filled((byte)92, 48);
    }
}
