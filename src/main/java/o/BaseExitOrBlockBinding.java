/*
 * Data binding base for the exit sheet. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding, and keeps the cancel button, exit button and root
 * layout as public final fields for callers. The view model sits in a protected field that
 * subclasses fill through setViewModel.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;
import com.app.dream11.ui.CustomTextView;

/**
 * Base binding of the exit / exit-and-block sheet: its cancel and exit buttons, the root and the
 * bound ExitOrBlockUserVM.
 */
public abstract class BaseExitOrBlockBinding extends ViewDataBinding {
    public final CustomTextView cancelButton;
    public final CustomTextView exitButton;
    public final LinearLayout rootLayout;
    @Bindable
    protected ExitOrBlockUserVM mViewModel;

    protected BaseExitOrBlockBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView cancelButton,
            CustomTextView exitButton, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ExitOrBlockUserVM viewModel);
}
