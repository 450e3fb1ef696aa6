package o;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    public static void loadUrl(String str, ImageView imageView) {
        try {
            Glide.with(imageView.getContext())
                    .load(str)
                    .into(imageView);
        } catch (Exception e) {
            // Loading failures are ignored.
        }
    }

    public static void loadImage(ImageView imageView, String url) {
        if (imageView.getContext() != null && url != null && !url.isEmpty()) {
            // Clears any pending or shown image first so a recycled view does not keep a stale
            // picture.
            Glide.with(imageView.getContext()).clear(imageView);
            // Only strings containing "http" or android.resource URIs are loaded; other strings
            // leave the view cleared.
            if (url.contains("http") || url.startsWith("android.resource://")) {
                loadUrl(url, imageView);
            }
        }
    }
}
