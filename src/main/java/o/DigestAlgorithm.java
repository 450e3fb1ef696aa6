/*
 * Declares the calls of an incremental MAC, extending MacParams.
 */
package o;

/**
 * A keyed running MAC: update with data, doFinal gives the MAC and starts over, reset drops what was
 * fed since the last doFinal. getBlockSize is the digest's internal block size.
 */
public interface DigestAlgorithm extends MacParams {
    int getBlockSize();

    /**
     * Only the length bytes of input that start at offset are consumed.
     */
    void update(byte[] input, int offset, int length);

    byte[] doFinal();

    void reset();
}
