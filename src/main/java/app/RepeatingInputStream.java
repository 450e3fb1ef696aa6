/*
 * Callers read normally until the wrapped stream ends; after that each read draws from the extra
 * buffer through position, which only moves forward. mark and reset save and restore that position
 * together with the wrapped stream's own mark.
 */
package app;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads from the wrapped stream and, once it is exhausted, serves the bytes of the given buffer.
 */
public class RepeatingInputStream extends FilterInputStream {
    private final byte[] buffer;
    private int markedPosition;
    private int position;

    public RepeatingInputStream(InputStream in, byte[] buffer) {
        super(in);
        this.buffer = buffer;
    }

    @Override
    public int read() throws IOException {
        int data = this.in.read();
        return data != -1 ? data : nextRepeatedByte();
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int bytesRead;
        // A short read that is not -1 is passed through unchanged; the buffer is used only once
        // the wrapped stream reports its end.
        int data = this.in.read(b, off, len);
        if (data != -1) {
            return data;
        }
        if (len == 0) {
            return 0;
        }
        for (bytesRead = 0; bytesRead < len; bytesRead++) {
            int byteRead = nextRepeatedByte();
            if (byteRead == -1) {
                break;
            }
            b[off + bytesRead] = (byte) byteRead;
        }
        // With 3 buffer bytes left and len 8 this returns 3, and the next call returns -1.
        return bytesRead > 0 ? bytesRead : -1;
    }

    @Override
    public void reset() throws IOException {
        // Both the wrapped stream and the buffer position are restored together; without mark
        // support on the wrapped stream this throws, while mark simply does nothing.
        if (this.in.markSupported()) {
            this.in.reset();
            this.position = this.markedPosition;
            return;
        }
        throw new IOException("mark is not supported");
    }

    @Override
    public void mark(int readLimit) {
        if (this.in.markSupported()) {
            super.mark(readLimit);
            this.markedPosition = this.position;
        }
    }

    private int nextRepeatedByte() {
        if (this.position >= this.buffer.length) {
            return -1;
        }
        byte[] bytes = this.buffer;
        int i = this.position;
        this.position = i + 1;
        // Masking returns a 0xFF byte as 255, so it is not mistaken for end of stream.
        return bytes[i] & 255;
    }
}
