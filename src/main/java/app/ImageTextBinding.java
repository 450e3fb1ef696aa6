/*
 * Holds the two views of an image-and-text layout and declares setters for the drawable and text
 * variables. Subclasses implement these setters to put the values into those views.
 */
package app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the image-and-text layout binding (ImageTextBindingImpl): an image and a text, each
 * bound from its variable.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;
    @Bindable
    protected Drawable drawable;
    @Bindable
    protected String text;

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding; the two views are
     * kept as final fields for direct access.
     */
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setDrawable(Drawable drawable);

    public abstract void setText(String text);
}
