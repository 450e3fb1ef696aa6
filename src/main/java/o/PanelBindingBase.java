/*
 * Passes the binding component, root view and local field count straight to ViewDataBinding;
 * clickListener stays null until a subclass sets it.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the button-panel binding: holds its one variable, the button's click listener.
 */
public abstract class PanelBindingBase extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;

    protected PanelBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
