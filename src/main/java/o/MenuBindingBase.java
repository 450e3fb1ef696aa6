/*
 * Abstract data-binding base that exposes one bindable click listener for subclasses to set and
 * attach. The constructor only passes its arguments on to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBindingBase extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;

    protected MenuBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
