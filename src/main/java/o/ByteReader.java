package o;

import java.io.IOException;

/**
 * An interface for reading a stream of bytes.
 */
public interface ByteReader {

    /**
     * Reads bytes into the given array.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;

}
