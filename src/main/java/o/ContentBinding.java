/*
 * Abstract ViewDataBinding that holds a bindable ContentViewModel; its constructor only passes its
 * arguments on to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {

    @Bindable
    protected ContentViewModel viewModel;

    protected ContentBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
