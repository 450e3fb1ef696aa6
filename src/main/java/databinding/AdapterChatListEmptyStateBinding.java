/*
 * Ties a ChatEmptyStateVM to the empty chat list. setVariable stores it and marks the binding
 * dirty; later the data binding framework calls executeBindings, which gives the VM's pager
 * animation model to the animation view and sends both button taps back to the VM. Nothing is
 * observed, so a change inside the VM shows only after the variable is set again or invalidateAll
 * runs.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView;

/** Binding of layout adapter_chat_list_empty_state: the empty list's animation and its create-group and start-chat buttons (variable obj). */
public class AdapterChatListEmptyStateBinding extends ViewDataBinding {
    private final Dream11PagerAnimationView animation;
    private final View createGroup;
    private final View startDm;
    /**
     * Set by rebind, cleared at the start of executeBindings, and reported by hasPendingBindings.
     */
    private boolean dirty;
    private ChatEmptyStateVM vm;

    public AdapterChatListEmptyStateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        animation = root.findViewById(R.id.empty_state_view);
        createGroup = root.findViewById(R.id.btn_empty_create_group);
        startDm = root.findViewById(R.id.btn_empty_start_dm);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.obj) {
            return false;
        }
        vm = (ChatEmptyStateVM) value;
        rebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Copied to a local so the click lambdas keep the VM bound in this pass; with a null VM
        // the views keep whatever animation model and listeners they had.
        ChatEmptyStateVM state = vm;
        if (state == null) {
            return;
        }
        animation.setPagerAnimationVM(state.getPagerAnimationVM());
        createGroup.setOnClickListener(v -> state.onCreateGroupClicked());
        startDm.setOnClickListener(v -> state.onStartDMClicked());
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
