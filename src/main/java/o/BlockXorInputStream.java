/*
 * Decodes a wrapped byte stream in blocks of 4 to 8 bytes, XOR-ing each block with key bytes from
 * BlockKeys and dropping the padding at the end of the last block. All reads go through
 * fillBuffer, which reads one byte ahead to tell whether a loaded block is the final one.
 * decodeBlock advances the key state once per block, so blocks must be decoded in stream order.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockXorInputStream extends FilterInputStream {
    private final int blockSize;
    private byte[] blockBuffer;
    private int bufferLimit;
    private int bufferPos;
    private long[] keyA;
    private long[] keyB;
    private short keyIndex;
    /**
     * Lookahead byte: Integer.MAX_VALUE means it has not been read yet, and a negative value means
     * the wrapped stream has ended.
     */
    private int nextByte;

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    public BlockXorInputStream(InputStream in, int key1, int key2, short streamBlockSize, int blockDisplacement, int offset) throws IOException {
        super(in);
        this.nextByte = Integer.MAX_VALUE;
        // Clamps the size into 4..8, so 2 becomes 4 and 16 becomes 8.
        this.blockSize = Math.min(Math.max((int) streamBlockSize, 4), 8);
        this.blockBuffer = new byte[this.blockSize];
        this.keyA = new long[4];
        this.keyB = new long[4];
        // Setting both position and limit to blockSize makes the first read load a block.
        this.bufferPos = this.blockSize;
        this.bufferLimit = this.blockSize;
        this.keyA = BlockKeys.derive(key1 ^ offset, this.blockSize ^ offset);
        this.keyB = BlockKeys.derive(key2 ^ offset, blockDisplacement ^ offset);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        fillBuffer();
        int i = this.bufferPos;
        if (i >= this.bufferLimit) {
            return -1;
        }
        byte[] bArr = this.blockBuffer;
        this.bufferPos = i + 1;
        return bArr[i] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buf, int off, int len) throws IOException {
        int end = off + len;
        for (int i = off; i < end; i++) {
            fillBuffer();
            int i2 = this.bufferPos;
            if (i2 >= this.bufferLimit) {
                if (i == off) {
                    return -1;
                }
                // Returns the number of bytes copied so far: with off 0 and len 10, stopping at i
                // 6 returns 6.
                return len - (end - i);
            }
            byte[] bArr = this.blockBuffer;
            this.bufferPos = i2 + 1;
            buf[i] = bArr[i2];
        }
        return len;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long n) throws IOException {
        long currentNum;
        long skipped = 0;
        // Skips by decoding byte by byte so the key state stays in step with the input; an n of
        // zero or less skips nothing.
        for (currentNum = 0; currentNum < n && read() != -1; currentNum++) {
            skipped++;
        }
        return skipped;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        // May block while fillBuffer reads ahead, and counts only the bytes left in the current
        // decoded block.
        fillBuffer();
        return this.bufferLimit - this.bufferPos;
    }

    private void decodeBlock() {
        BlockKeys.advance(this.keyA, this.keyB, this.keyIndex);
        int i = 0;
        while (i < this.blockSize) {
            byte[] bArr = this.blockBuffer;
            // Byte i is XOR-ed with byte i of the current key word, lowest byte first: i 2 takes
            // bits 16 to 23.
            bArr[i] = (byte) ((int) (((long) bArr[i]) ^ ((this.keyA[this.keyIndex] >> (i << 3)) & 255)));
            i++;
        }
        this.keyIndex = (short) ((this.keyIndex + 1) % 4);
    }

    private int fillBuffer() throws IOException {
        int sum;
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }
        // A new block is loaded only when the current one is used up. IllegalStateException is
        // thrown if the lookahead shows end of input, including an empty wrapped stream, or if
        // input ends partway through a block.
        if (this.bufferPos == this.blockSize) {
            this.blockBuffer[0] = (byte) this.nextByte;
            if (this.nextByte >= 0) {
                int sum2 = 1;
                do {
                    int readCount = this.in.read(this.blockBuffer, sum2, this.blockSize - sum2);
                    if (readCount <= 0) {
                        break;
                    }
                    sum = sum2 + readCount;
                    sum2 = sum;
                } while (sum < this.blockSize);
                if (sum2 >= this.blockSize) {
                    decodeBlock();
                    this.nextByte = this.in.read();
                    this.bufferPos = 0;
                    // No byte follows, so this is the last block and its final decoded byte is the
                    // padding length: blockSize 8 with a last byte of 3 gives bufferLimit 5.
                    if (this.nextByte < 0) {
                        int remain = this.blockSize;
                        this.bufferLimit = remain - (this.blockBuffer[remain - 1] & 255);
                    } else {
                        this.bufferLimit = this.blockSize;
                    }
                } else {
                    throw new IllegalStateException("unexpected block size");
                }
            } else {
                throw new IllegalStateException("unexpected block size");
            }
        }
        return this.bufferLimit;
    }
}
