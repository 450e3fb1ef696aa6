/*
 * Glide transcoder that turns a decoded Bitmap resource into a byte-array resource by compressing
 * it with a chosen format and quality. The no-argument constructor picks JPEG at quality 100.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapToBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapToBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(final Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality is passed straight to Bitmap.compress, which expects 0 to 100 and ignores it for
        // lossless formats such as PNG.
        resource.get().compress(format, quality, outputStream);
        // The bitmap resource is released once its bytes have been written to the stream, so
        // callers must not use the input resource afterwards.
        resource.recycle();
        return new BytesResource(outputStream.toByteArray());
    }
}
