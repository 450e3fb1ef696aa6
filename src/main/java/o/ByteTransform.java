/*
 * Contract for a byte transform that writes into a caller-sized output buffer, with update and
 * doFinal steps over byte ranges.
 */
package o;

import java.io.IOException;

public interface ByteTransform {
    int transform(byte[] inputBuffer, int inputOffset, int inputLength,
            byte[] output, int outputOffset) throws IOException;

    int getOutputSize(int inputLength);
    void update(byte[] data, int offset, int length) throws IOException;
    public void doFinal(byte[] data, int macOffset, byte[] retData)
            throws IOException;
}
