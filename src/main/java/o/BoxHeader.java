/*
 * Reads a fixed 40-byte header from a byte reader and keeps three of its integers. It also exposes
 * a bit test on one of them and a constant type code. parse reads 4 bytes, skips 8, reads 4 and 4,
 * skips 4, reads and discards 4, then skips 12.
 */
package o;

import com.google.android.exoplayer2.util.ParsableByteArray;

final class BoxHeader implements TypedBox {
    /**
     * The reader must hold at least 40 readable bytes at its position, and it advances by exactly
     * 40.
     */
    public static BoxHeader parse(ParsableByteArray mp4BoxReader) {
        int i = mp4BoxReader.readInt();
        mp4BoxReader.skipBytes(8);
        int i2 = mp4BoxReader.readInt();
        int i3 = mp4BoxReader.readInt();
        mp4BoxReader.skipBytes(4);
        mp4BoxReader.readInt();
        mp4BoxReader.skipBytes(12);
        return new BoxHeader(i, i2, i3);
    }

    public final int flags;
    public final int value1;
    public final int value2;

    private BoxHeader(int i, int i2, int i3) {
        this.value1 = i;
        this.flags = i2;
        this.value2 = i3;
    }

    /**
     * Tests bit 4 (value 16) of flags. For example, flags 19 gives true because 19 & 16 is 16, and
     * flags 15 gives false because 15 & 16 is 0.
     */
    public boolean isFlagSet() {
        return (this.flags & 16) == 16;
    }

    // Fixed type code of this box.
    @Override
    public int type() {
        return 1751742049;
    }
}
