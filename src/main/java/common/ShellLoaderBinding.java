/*
 * Base for the generated binding of the loader layout. The generated subclass implements
 * setVisible, and the @Bindable field lets the layout read visible through data binding.
 */
package common;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Data-binding base of a contest card's loading placeholder (layout_dynamic_contest_card_shell_loader). */
public abstract class ShellLoaderBinding extends ViewDataBinding {
    @Bindable
    protected boolean visible;

    protected ShellLoaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Shows the placeholder while the card's data loads. */
    public abstract void setVisible(boolean visible);
}
