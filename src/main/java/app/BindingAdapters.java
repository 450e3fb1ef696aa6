/*
 * Holds only static binding adapters. The private constructor prevents instances, and layouts
 * reach setDrawable through the drawable attribute.
 */
package app;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of app's layouts.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Shows the drawable in the image view (null clears it). */
    @BindingAdapter("drawable")
    public static void setDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
