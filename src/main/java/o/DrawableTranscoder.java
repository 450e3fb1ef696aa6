/*
 * Converts a decoded Drawable resource into bytes by choosing a delegate transcoder from the
 * drawable's runtime type. Bitmap drawables go through the bitmap transcoder, GIF drawables go
 * through the GIF transcoder, and any other drawable yields null. The bitmap pool is used only to
 * wrap extracted bitmaps.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final BitmapPool session;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableTranscoder(BitmapPool bitmapCache, ResourceTranscoder<Bitmap, byte[]> bitmapConverter, ResourceTranscoder<GifDrawable, byte[]> gifConverter) {
        this.session = bitmapCache;
        this.bitmapTranscoder = bitmapConverter;
        this.gifTranscoder = gifConverter;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The bare bitmap is wrapped in a pool-backed BitmapResource so that it reaches the
            // bitmap transcoder as a Resource, like the GIF path.
            return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.session), options);
        } else if (drawable instanceof GifDrawable) {
            return this.gifTranscoder.transcode(asGifResource(resource), options);
        } else {
            // Drawables of any other type are not transcoded, and callers get null instead of a
            // resource.
            return null;
        }
    }

    private static Resource<GifDrawable> asGifResource(Resource<Drawable> resource) {
        // The cast through the raw type holds only because transcode has already checked that the
        // wrapped drawable is a GifDrawable.
        return (Resource<GifDrawable>) (Resource) resource;
    }
}
