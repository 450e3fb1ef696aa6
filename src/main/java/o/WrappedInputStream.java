/*
 * A FilterInputStream whose close() reads and discards what remains in the wrapped stream, in
 * 4096-byte chunks, before closing it; a boolean flag turns any later close into a no-op.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a response body so that closing it first reads the rest of the body (the connection can then be reused),
 * then closes it; ContentReader wraps the gzip-decoded body in it.
 */
final class WrappedInputStream extends FilterInputStream {
    /**
     * Set inside the finally block, so even when draining throws, a later close() neither drains
     * nor closes again.
     */
    private boolean closed;

    WrappedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public void close() throws IOException {
        // A null wrapped stream skips both the draining and the close.
        if (!closed && in != null) {
            try {
                byte[] buffer = new byte[4096];
                while (in.read(buffer) != -1) {
                    // drain what is left
                }
            } finally {
                // Closing still happens if a read throws; that IOException then propagates unless
                // super.close() throws one of its own.
                closed = true;
                super.close();
            }
        }
    }
}
