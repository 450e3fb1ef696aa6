/*
 * Static helpers that put images into ImageViews, building one Glide request per call from the
 * options passed in.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Image loading for the bindings' image views, through Glide. */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /**
     * Loads url into the view. The placeholder shows while loading, the error drawable when the
     * url is empty or fails; circleCrop crops round, cornerRadius rounds the corners, and a width
     * and height (both given) fix the loaded size.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error,
            boolean circleCrop, Integer cornerRadius, Integer width, Integer height) {
        if (url == null || url.isEmpty()) {
            // Clearing cancels any earlier Glide load for this view, so a late result can't
            // replace the fallback set next.
            Glide.with(view).clear(view);
            // Uses the placeholder when no error drawable is given; if both are null the view ends
            // up empty.
            view.setImageDrawable(error != null ? error : placeholder);
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(error);
        // circleCrop takes precedence, so cornerRadius is ignored whenever circleCrop is true.
        if (circleCrop) {
            request = request.circleCrop();
        } else if (cornerRadius != null && cornerRadius > 0) {
            // Reached only for a radius above zero; zero, a negative value or null applies no
            // rounding.
            request = request.transform(new RoundedCorners(cornerRadius));
        }
        // Giving only one of width and height leaves the size unchanged.
        if (width != null && height != null) {
            request = request.override(width, height);
        }
        request.into(view);
    }

    /** Shows the drawable resource in the view (0 clears it). */
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
