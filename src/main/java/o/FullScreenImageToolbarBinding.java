/*
 * Generated subclasses implement the two setters. title and subTitle are @Bindable, so the
 * generated code can refresh the toolbar when either one changes.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the full-screen image's toolbar layout: the title and subtitle it shows.
 */
public abstract class FullScreenImageToolbarBinding extends ViewDataBinding {
    @Bindable
    protected String title;
    @Bindable
    protected String subTitle;

    /**
     * The arguments go unchanged to ViewDataBinding, and this class adds no views of its own.
     */
    protected FullScreenImageToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setSubTitle(String subTitle);
}
