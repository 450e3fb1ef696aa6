/*
 * Generated subclasses pass in the toolbar and caption views they found and implement setCallback
 * to store the preview model in the @Bindable field. Both views are final and fixed once at
 * construction.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

/**
 * Base binding of the full-screen image layout: its toolbar, the caption and the bound preview
 * model.
 */
public abstract class FullScreenImageBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CustomTextView captionText;
    @Bindable
    protected FullScreenImagePreviewViewModel callback;

    /**
     * localFieldCount is the number of observables the layout watches, and it is passed unchanged
     * to ViewDataBinding.
     */
    protected FullScreenImageBindingBase(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, CustomTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.captionText = captionText;
    }

    public abstract void setCallback(FullScreenImagePreviewViewModel callback);
}
