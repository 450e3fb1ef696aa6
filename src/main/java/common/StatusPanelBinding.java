/*
 * Declares the status panel's binding type. Its constructor only passes the binding component,
 * root view and local field count to ViewDataBinding.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The status panel included in the group chat screen.
 */
public abstract class StatusPanelBinding extends ViewDataBinding {
    protected StatusPanelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
