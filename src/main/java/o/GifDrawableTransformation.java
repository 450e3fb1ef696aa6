/*
 * Lets a Bitmap transformation apply to animated GIFs under Glide. transform wraps the GIF's first
 * frame as a pooled BitmapResource and runs the wrapped transformation on it at the requested
 * size. It then gives the transformation and the transformed frame to the GifDrawable through
 * setFrameTransformation. The same GIF resource is returned, so only the drawable's state changes.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class GifDrawableTransformation implements Transformation<GifDrawable> {
    private final Transformation<Bitmap> transformation;

    public GifDrawableTransformation(Transformation<Bitmap> transformation) {
        // Rejecting null here lets equals, hashCode and updateDiskCacheKey call the wrapped
        // transformation without checks.
        this.transformation = Preconditions.checkNotNull(transformation);
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        // The frame resource is built on this pool, so recycling it gives the first-frame bitmap
        // back to Glide's pool.
        BitmapPool factory = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = gifDrawable.getFirstFrame();
        Resource<Bitmap> frameResource = new BitmapResource(firstFrame, factory);
        Resource<Bitmap> transform = this.transformation.transform(context, frameResource, outWidth, outHeight);
        // recycle is called on the frame resource only when the transformation returned a different
        // one; when it returned the same resource, that resource is still used below.
        if (!frameResource.equals(transform)) {
            frameResource.recycle();
        }
        gifDrawable.setFrameTransformation(this.transformation, transform.get());
        // The same resource object comes back, changed in place rather than replaced.
        return resource;
    }

    /**
     * Equality, hash and key bytes depend only on the wrapped transformation, so wrappers over
     * equal transformations match.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            return this.transformation.equals(((GifDrawableTransformation) o).transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformation.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }
}
