/*
 * Glide Transformation base that turns the requested size into real pixel dimensions and hands the
 * bitmap work to the abstract transform(pool, bitmap, width, height). It returns the input
 * resource when the subclass gives back the same bitmap, and otherwise wraps the new bitmap in a
 * pool-backed resource.
 */
package o;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

public abstract class BitmapTransform implements Transformation<Bitmap> {
    @Override // com.bumptech.glide.load.Transformation
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> recycle, int n, int n2) {
        if (Util.isValidDimensions(n, n2)) {
            final BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
            final Bitmap bitmap = recycle.get();
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap's own width or
            // height is used in its place.
            if (n == Integer.MIN_VALUE) {
                n = bitmap.getWidth();
            }
            if (n2 == Integer.MIN_VALUE) {
                n2 = bitmap.getHeight();
            }
            final Bitmap onResourceReady = this.transform(bitmapPool, bitmap, n, n2);
            // A new bitmap needs its own resource so the pool can reclaim it later.
            if (!bitmap.equals(onResourceReady)) {
                recycle = BitmapResource.obtain(onResourceReady, bitmapPool);
            }
            return recycle;
        }
        // This is reached for a width or height of zero or below, for example 0 by 100.
        final StringBuilder sb = new StringBuilder();
        sb.append("Cannot apply transformation on width: ");
        sb.append(n);
        sb.append(" or height: ");
        sb.append(n2);
        sb.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
        throw new IllegalArgumentException(sb.toString());
    }
    
    protected abstract Bitmap transform(final BitmapPool p0, final Bitmap p1, final int p2, final int p3);
}
