/*
 * Owns a fixed array of MatrixRow blocks with a cursor, and renders the blocks into a scaled byte
 * matrix.
 */
package app;

public final class RowMatrix
{
    private final MatrixRow[] blocks;
    private final int blockCount;
    private final int blockLength;
    private int currentIndex;
    
    /**
     * With n = 2, each row holds (2+4)*17+1 = 103 entries and blockLength is 34.
     */
    RowMatrix(final int blockCount, final int n) {
        this.blocks = new MatrixRow[blockCount];
        final int length = this.blocks.length;
        int i = 0;
        while (i < length) {
            this.blocks[i] = new MatrixRow((n + 4) * 17 + 1);
            ++i;
        }
        this.blockLength = n * 17;
        this.blockCount = blockCount;
        // The cursor starts at -1, so advance must run before the first call to current, which
        // would otherwise index -1.
        this.currentIndex = -1;
    }
    
    void advance() {
        ++this.currentIndex;
    }
    
    MatrixRow current() {
        return this.blocks[this.currentIndex];
    }
    
    // Rows are written bottom-up, each source row repeated n2 times.
    public byte[][] toMatrix(final int n, final int n2) {
        final byte[][] array = new byte[this.blockCount * n2][n * this.blockLength];
        // With blockCount 2 and n2 3, block 0 fills rows 5, 4 and 3, and block 1 fills rows 2, 1
        // and 0.
        for (int length = n2 * this.blockCount, i = 0; i < length; ++i) {
            array[length - i - 1] = this.blocks[i / n2].scaled(n);
        }
        return array;
    }
}
