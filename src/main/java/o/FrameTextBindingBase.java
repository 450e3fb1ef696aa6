/*
 * Generated binding code extends this class. It keeps the bound view model in a @Bindable field
 * and passes its constructor arguments straight to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the frame-text binding: holds its one variable, the view model.
 */
public abstract class FrameTextBindingBase extends ViewDataBinding {
    @Bindable
    protected FrameTextViewModel viewModel;

    protected FrameTextBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
