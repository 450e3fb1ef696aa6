/*
 * Abstract data-binding base for an included row; it only passes its constructor arguments on to
 * ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One of the three included rows of the contest card layout.
 */
public abstract class IncludeBinding extends ViewDataBinding {
    protected IncludeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
