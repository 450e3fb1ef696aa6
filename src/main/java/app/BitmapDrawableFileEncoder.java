/*
 * Lets Glide write a BitmapDrawable resource to a file by taking out its Bitmap and passing it to
 * a wrapped Bitmap encoder, which also decides the encode strategy. The untyped encode overload
 * casts its argument and forwards to the typed one.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;

public class BitmapDrawableFileEncoder implements ResourceEncoder {
    /**
     * Bitmap pool given to each BitmapResource that encode builds.
     */
    private final BitmapPool sessionKey;
    private final ResourceEncoder<Bitmap> imageEncoder;

    @Override
    public boolean encode(Object obj, File file, Options encodeOptions) {
        // Unchecked cast; any object that is not a Resource fails here with
        // ClassCastException.
        return encode((Resource) obj, file, encodeOptions);
    }

    public BitmapDrawableFileEncoder(BitmapPool sessionKey, ResourceEncoder<Bitmap> imageEncoder) {
        this.sessionKey = sessionKey;
        this.imageEncoder = imageEncoder;
    }

    // Hands the drawable's bitmap to the wrapped bitmap encoder.
    public boolean encode(Resource<BitmapDrawable> drawableResource, File file, Options encodeOptions) {
        // The drawable's bitmap is rewrapped in a new BitmapResource so the bitmap encoder
        // receives the resource type it expects; the file and options pass through unchanged and
        // its boolean result is returned as is.
        return this.imageEncoder.encode(new BitmapResource(drawableResource.get().getBitmap(), this.sessionKey), file, encodeOptions);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options encodeOptions) {
        // Reporting the delegate's strategy keeps this encoder's strategy identical to the bitmap
        // encoder's for the same options.
        return this.imageEncoder.getEncodeStrategy(encodeOptions);
    }
}
