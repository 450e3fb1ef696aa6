package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Turns a drawable into bytes by picking a converter for bitmap or animated GIF drawables.
 */
public final class DrawableTranscoder implements ResourceConverter<Drawable, byte[]> {
    private final BitmapCache session;
    private final ResourceConverter<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceConverter<AnimatedGifDrawable, byte[]> gifTranscoder;

    public DrawableTranscoder(BitmapCache bitmapCache, ResourceConverter<Bitmap, byte[]> bitmapConverter, ResourceConverter<AnimatedGifDrawable, byte[]> gifConverter) {
        this.session = bitmapCache;
        this.bitmapTranscoder = bitmapConverter;
        this.gifTranscoder = gifConverter;
    }

    @Override
    public ResourceHolder<byte[]> convert(ResourceHolder<Drawable> resource, ConvertOptions options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is wrapped with the cache so the bitmap converter gets a pooled resource.
            return this.bitmapTranscoder.convert(PooledBitmap.obtain(((BitmapDrawable) drawable).getBitmap(), this.session), options);
        } else if (drawable instanceof AnimatedGifDrawable) {
            return this.gifTranscoder.convert(asGifResource(resource), options);
        } else {
            // Any other drawable type cannot be converted and gives null, so callers must handle
            // that.
            return null;
        }
    }

    /**
     * An unchecked cast that is safe only because convert checked the drawable type first.
     */
    private static ResourceHolder<AnimatedGifDrawable> asGifResource(ResourceHolder<Drawable> resource) {
        return (ResourceHolder<AnimatedGifDrawable>) (ResourceHolder) resource;
    }
}
