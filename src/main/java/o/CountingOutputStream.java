/*
 * Wraps an output stream, forwarding each write to it and keeping a running total of the bytes
 * passed through, which getCount returns.
 */
package o;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends FilterOutputStream {
    private long count = 0;

    public CountingOutputStream(OutputStream out) {
        super(out);
    }

    public long getCount() {
        return count;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        // Added only after the wrapped write returns, so a write that throws leaves the total
        // unchanged.
        count += len;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        count++;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
