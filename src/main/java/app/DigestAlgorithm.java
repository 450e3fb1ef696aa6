/*
 * Declares a keyed digest whose key and input are passed as array slices (array, offset, length),
 * and which reports its block and output lengths.
 */
package app;

/**
 * A keyed MAC over a running hash (PaddedMac is one): setKey, then update with the data; digest()
 * gives the MAC and starts over with the same key.
 */
public interface DigestAlgorithm {
    void setKey(byte[] key, int offset, int length);

    void update(byte[] input, int offset, int length);

    byte[] digest();

    void reset();

    int getBlockLength();

    int getDigestLength();
}
