/*
 * Shows whom a bottom sheet blocks and wires its two buttons to the page model. setVariable stores
 * the model and schedules a rebind; executeBindings then copies the observable title into the text
 * view and points the buttons at the model. Later title changes come back through onFieldChange,
 * which marks the binding dirty.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;

import o.BlockUserVM;

/** Binding of layout bottomsheet_block_user: whom the sheet blocks and its block and cancel answers (variable blockUserVm). */
public class BottomsheetBlockUserBinding extends ViewDataBinding {
    private final TextView title;
    private final View block;
    private final View cancel;
    private boolean dirty;
    private BlockUserVM vm;

    public BottomsheetBlockUserBinding(Object bindingComponent, View root) {
        // One observed-field slot, used by updateRegistration(0, ...) for the title.
        super(bindingComponent, root, 1);
        title = root.findViewById(R.id.block_user_title);
        block = root.findViewById(R.id.block_user_confirm);
        cancel = root.findViewById(R.id.block_user_cancel);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.blockUserVm) {
            return false;
        }
        // Any value that is not a BlockUserVM or null makes this cast throw.
        vm = (BlockUserVM) value;
        rebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        BlockUserVM sheet = vm;
        if (sheet == null) {
            return;
        }
        // Registering slot 0 swaps out the old model's title, so only the current one reports
        // changes.
        updateRegistration(0, sheet.getTitle());
        title.setText(sheet.getTitle().get());
        block.setOnClickListener(v -> sheet.onBlockClicked());
        cancel.setOnClickListener(v -> sheet.onCancelClicked());
    }

    @Override
    public void invalidateAll() {
        rebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    /** Marks the views stale and asks for a rebind on the next frame. */
    private void rebind() {
        dirty = true;
        requestRebind();
    }
}
