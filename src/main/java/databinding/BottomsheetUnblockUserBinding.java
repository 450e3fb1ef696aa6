/*
 * Fills the unblock sheet from its page model and wires its three buttons to it. The title is
 * formatted once per bind from the model's team name; nothing on the model is observed, so a new
 * name shows only after setVariable or invalidateAll requests another pass.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;

import common.UnBlockUserBottomSheetVM;

/** Binding of layout bottomsheet_unblock_user: the unblock sheet's question and its three answers (variable pageVM). */
public class BottomsheetUnblockUserBinding extends ViewDataBinding {
    private boolean dirty;
    private final TextView title;
    private final Button unblockAndFollow;
    private final Button unblock;
    private final Button cancel;
    private UnBlockUserBottomSheetVM pageVM;

    public BottomsheetUnblockUserBinding(Object bindingComponent, View root) {
        // No observed-field slots, so onFieldChange never runs and only explicit rebind calls
        // refresh the views.
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.unblock_user_title);
        unblockAndFollow = root.findViewById(R.id.unblock_user_and_follow);
        unblock = root.findViewById(R.id.unblock_user_only);
        cancel = root.findViewById(R.id.unblock_user_cancel);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.pageVM) {
            return false;
        }
        pageVM = (UnBlockUserBottomSheetVM) value;
        rebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        UnBlockUserBottomSheetVM vm = pageVM;
        if (vm == null) {
            return;
        }
        // The team name fills the format argument of unblock_user_title; resources are reached
        // through the root view.
        title.setText(getRoot().getResources().getString(R.string.unblock_user_title, vm.getTeamName()));
        // Each listener holds the model read at this pass, so a later setVariable reaches the
        // buttons only once this method runs again.
        unblockAndFollow.setOnClickListener(v -> vm.onUnblockAndFollowClicked());
        unblock.setOnClickListener(v -> vm.onUnblockClicked());
        cancel.setOnClickListener(v -> vm.onCancelClicked());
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
