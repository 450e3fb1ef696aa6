/*
 * Adds to o.ExitOrBlockBinding the one step of accepting its page model through the generic
 * setVariable, so the sheet can bind it by id.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.BR;
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;

import o.ExitOrBlockBinding;

/**
 * Binding of layout bottom_sheet_exit_block_user: the sheet's binding (o.ExitOrBlockBinding: the description and the
 * exit, exit-and-block and cancel actions) under the variable the sheet sets, viewModel.
 */
public class BottomSheetExitBlockUserBinding extends ExitOrBlockBinding {

    public BottomSheetExitBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids go to the parent; viewModel must be an ExitOrBlockUserVM or null, as the cast
        // throws on anything else.
        if (variableId != BR.viewModel) {
            return super.setVariable(variableId, value);
        }
        setViewModel((ExitOrBlockUserVM) value);
        return true;
    }
}
