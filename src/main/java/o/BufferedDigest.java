/*
 * Feeds bytes into a 4-byte word buffer and hands each full word to the subclass's processBlock,
 * while counting every byte taken in. finalizeDigest pads the stream to a word boundary, then
 * calls writeLength with the bit count and finishBlock, so subclasses supply the word step, the
 * length encoding and the closing step. The buffer, its fill position and the byte count are the
 * shared state that copyFrom and reset copy or clear.
 */
package o;

import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.util.Memoable;

public abstract class BufferedDigest
implements ExtendedDigest,
Memoable {
    private final byte[] buffer = new byte[4];
    private int bufferPos;
    private long totalBytes;

    protected BufferedDigest() {
        this.bufferPos = 0;
    }

    protected BufferedDigest(BufferedDigest other) {
        this.copyFrom(other);
    }

    // Completes a partly filled word first, then processes whole words, then buffers the rest.
    @Override
    public void update(byte[] input, int offset, int length) {
        // A negative length is treated as zero, so nothing is read or counted. Example: with 3
        // bytes pending and length 10, one byte completes the word, 8 bytes go straight through as
        // two words, and 1 byte is left buffered.
        int count = Math.max(0, length);
        int pending = this.bufferPos;
        int start = 0;
        int index = 0;
        if (pending != 0) {
            do {
                start = index;
                if (index >= count) break;
                byte[] word = this.buffer;
                int slot = this.bufferPos;
                this.bufferPos = slot + 1;
                word[slot] = input[index + offset];
                ++index;
                if (this.bufferPos != 4) continue;
                this.processBlock(word, 0);
                this.bufferPos = 0;
                start = index;
                break;
            } while (true);
        }
        // If the pending word was not completed, start equals count here, so no whole words and no
        // leftover bytes are handled below.
        int remaining = count - start;
        int done;
        // Masking with -4 rounds the remaining count down to a multiple of 4, e.g. 9 becomes 8.
        for (done = 0; done < (remaining & -4); done += 4) {
            this.processBlock(input, offset + start + done);
        }
        for (index = start + done; index < count; ++index) {
            byte[] word = this.buffer;
            int slot = this.bufferPos;
            this.bufferPos = slot + 1;
            word[slot] = input[index + offset];
        }
        this.totalBytes += (long)count;
    }

    protected abstract void processBlock(byte[] block, int offset);

    protected abstract void writeLength(long bitLength);

    // Pads with 0x80 and then zeros until the buffer is empty, then appends the length in bits.
    public void finalizeDigest() {
        // The count is read before padding because each padding update also adds to totalBytes.
        long length = this.totalBytes;
        byte padding = -128;
        do {
            // Example: with 5 bytes taken, 0x80 and two zeros fill the word, processBlock runs,
            // and writeLength receives 40; with an empty buffer, 0x80 and three zeros are added.
            this.update(padding);
            if (this.bufferPos == 0) {
                this.writeLength(length << 3);
                this.finishBlock();
                return;
            }
            padding = 0;
        } while (true);
    }

    protected abstract void finishBlock();

    @Override
    public int getByteLength() {
        return 64;
    }

    @Override
    public void update(byte value) {
        byte[] word = this.buffer;
        int slot = this.bufferPos;
        this.bufferPos = slot + 1;
        word[slot] = value;
        if (this.bufferPos == word.length) {
            this.processBlock(word, 0);
            this.bufferPos = 0;
        }
        ++this.totalBytes;
    }

    /**
     * Used by the copy constructor, so a copy resumes with the same partial word and byte count.
     */
    protected void copyFrom(BufferedDigest other) {
        byte[] source = other.buffer;
        System.arraycopy(source, 0, this.buffer, 0, source.length);
        this.bufferPos = other.bufferPos;
        this.totalBytes = other.totalBytes;
    }

    @Override
    public void reset() {
        this.totalBytes = 0L;
        this.bufferPos = 0;
        int index = 0;
        do {
            if (index >= this.buffer.length) {
                return;
            }
            this.buffer[index] = 0;
            ++index;
        } while (true);
    }
}
