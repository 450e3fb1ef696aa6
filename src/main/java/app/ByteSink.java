package app;

/**
 * A running hash bytes are fed into (PaddedMac's inner hash): digest() returns the hash of all
 * bytes since the last reset and starts over.
 */
public interface ByteSink {
    void update(byte[] input, int offset, int length);

    byte[] digest();

    void reset();
}
