/*
 * Wraps a drawable as a Glide Resource without taking charge of it. recycle does nothing, so the
 * drawable is left as it is. The static factory gives no resource at all for a null drawable. The
 * size reported is a 4-bytes-per-pixel estimate from the intrinsic size.
 */
package o;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.drawable.Drawable;

final class NonOwnedDrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    /**
     * Returns null rather than a resource for a null drawable.
     */
    static Resource<Drawable> valueOf(Drawable drawable) {
        if (drawable != null) {
            return new NonOwnedDrawableResource(drawable);
        }
        return null;
    }

    private NonOwnedDrawableResource(Drawable drawable) {
        super(drawable);
    }

  @Override
    public Class<Drawable> getResourceClass() {
        // Reports the drawable's runtime class, cast unchecked to Class<Drawable>.
        return (Class<Drawable>) this.drawable.getClass();
    }

  @Override
    public int getSize() {
        // Estimates 4 bytes per pixel, at least 1; an unknown width of -1 with height 100 gives
        // -400, which becomes 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

  /**
   * Does nothing, because this resource does not own the drawable.
   */
  @Override
    public void recycle() {
    }
}
