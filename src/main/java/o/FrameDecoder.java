/*
 * Declares no decoding methods itself; decoders get all their int arrays, byte arrays and bitmaps
 * through the nested BufferProvider.
 */
package o;

import android.graphics.Bitmap;

/**
 * Decodes animation frames; it takes its buffers and bitmaps from a BufferProvider (PoolAllocator makes new ones).
 */
public interface FrameDecoder {
    interface BufferProvider {
        int[] createIntArray(int size);

        Bitmap createBitmap(int width, int height, Bitmap.Config config);

        byte[] createByteArray(int size);
    }
}
