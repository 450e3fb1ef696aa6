/*
 * Reads the contents of an indefinite-length encoding, holding the next two source bytes in first
 * and second so it sees a zero pair before handing it out. While pending is true, that pair ends
 * the stream and triggers notifyEnd; setPending(false) turns the check off so such pairs pass
 * through as data. A source that runs out early throws EOFException rather than returning -1.
 */
package o;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

// Keeps two bytes ahead and ends the stream at a pair of zero bytes while end detection is on
class IndefiniteLengthInputStream extends BoundedStream
{
    /**
     * Latches to true once the end pair is seen, and nothing resets it.
     */
    private boolean finished;
    private boolean pending;
    private int first;
    private int second;

    private boolean updateFinished() {
        if (!this.finished && this.pending && this.first == 0 && this.second == 0) {
            this.finished = true;
            // The finished guard means notifyEnd runs at most once.
            this.notifyEnd(true);
        }
        return this.finished;
    }
    
    IndefiniteLengthInputStream(final InputStream inputStream, final int n) throws IOException {
        super(inputStream, n);
        this.finished = false;
        this.pending = true;
        // Two bytes are consumed right away, so construction itself can block or throw.
        this.first = inputStream.read();
        this.second = inputStream.read();
        if (this.second < 0) {
            throw new EOFException();
        }
        this.updateFinished();
    }
    
    void setPending(final boolean pending) {
        this.pending = pending;
        this.updateFinished();
    }
    
    @Override
    public int read() throws IOException {
        // Source bytes A, B, 0, 0: construction buffers A and B; read gives A and buffers B, 0;
        // read gives B and buffers 0, 0; the next read returns -1 without touching the source.
        if (this.updateFinished()) {
            return -1;
        }
        final int read = this.source.read();
        if (read < 0) {
            throw new EOFException();
        }
        final int first = this.first;
        this.first = this.second;
        this.second = read;
        return first;
    }
    
    @Override
    public int read(final byte[] array, final int n, final int n2) throws IOException {
        // The bulk path skips end detection, so it is used only when detection is off and the
        // buffer has room for the two held bytes plus at least one more.
        if (this.pending || n2 < 3) {
            return super.read(array, n, n2);
        }
        if (this.finished) {
            return -1;
        }
        // The source fills from n + 2, leaving the first two slots for the buffered bytes.
        final int read = this.source.read(array, n + 2, n2 - 2);
        if (read < 0) {
            throw new EOFException();
        }
        array[n] = (byte)this.first;
        array[n + 1] = (byte)this.second;
        // Refills the look-ahead from the source after the copied block, keeping two bytes always
        // held back.
        this.first = this.source.read();
        this.second = this.source.read();
        if (this.second < 0) {
            throw new EOFException();
        }
        return read + 2;
    }
}
