/*
 * Supplies int arrays, byte arrays and bitmaps to a frame decoder, allocating new ones on every
 * call with no reuse.
 */
package o;

import android.graphics.Bitmap;

public class PoolAllocator implements FrameDecoder.BufferProvider {
    @Override
    public int[] createIntArray(int i) {
        return new int[i];
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public byte[] createByteArray(int i) {
        return new byte[i];
    }
}
