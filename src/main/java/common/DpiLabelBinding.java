/*
 * Abstract data-binding base that declares only the bindable dpiLabel string and forwards its
 * constructor arguments to ViewDataBinding.
 */
package common;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DpiLabelBinding extends ViewDataBinding {
    @Bindable
    protected String dpiLabel;

    protected DpiLabelBinding(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
