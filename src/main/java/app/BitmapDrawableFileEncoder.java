package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * Writes a BitmapDrawable resource by delegating to a Bitmap encoder.
 */
public class BitmapDrawableFileEncoder implements ImageEncoder {
    private final SessionKey sessionKey;
    private final ImageEncoder<Bitmap> imageEncoder;

    @Override
    public boolean write(Object obj, File file, EncodeOptions encodeOptions) {
        // Unchecked cast; any object that is not a DrawableResource fails here with
        // ClassCastException.
        return encode((DrawableResource) obj, file, encodeOptions);
    }

    public BitmapDrawableFileEncoder(SessionKey sessionKey, ImageEncoder<Bitmap> imageEncoder) {
        this.sessionKey = sessionKey;
        this.imageEncoder = imageEncoder;
    }

    // Hands the drawable's bitmap to the wrapped bitmap encoder.
    public boolean encode(DrawableResource<BitmapDrawable> drawableResource, File file, EncodeOptions encodeOptions) {
        // The bitmap is wrapped together with the session key so the delegate receives a Bitmap
        // resource.
        return this.imageEncoder.write(new PooledBitmap(drawableResource.get().getBitmap(), this.sessionKey), file, encodeOptions);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions encodeOptions) {
        return this.imageEncoder.getEncodeStrategy(encodeOptions);
    }
}
