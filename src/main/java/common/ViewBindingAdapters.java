/*
 * Static one-line setters, each passing the bound value straight to the matching view method.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters the app's binding classes call to set view properties from bound variables.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    public static void bindBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void bindText(TextView view, String text) {
        view.setText(text);
    }

    public static void bindTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    /**
     * Java picks the setResource overload from the view's declared type at compile time: an
     * ImageView gets its image set, while the same ImageView typed as View gets its background
     * set.
     */
    public static void setResource(ImageView view, int imageRes) {
        view.setImageResource(imageRes);
    }

    /** The view's background drawable. */
    public static void setResource(View view, int backgroundRes) {
        view.setBackgroundResource(backgroundRes);
    }

    /** The sport's display name on a contest card. */
    public static void setSlugName(TextView view, String slugName) {
        view.setText(slugName);
    }
}
