/*
 * Binds the exit-or-continue model to a title and two buttons. Setting the model, directly or
 * through its variable id, schedules a rebind. The rebind subscribes to the model's title field,
 * copies its text and hands the model's exit and continue handlers to the buttons. Only the title
 * is observed, so other changes to the model appear only at the next rebind.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM;
import com.garmeza.design.textview.D11TextView;

import o.BindingAdapters;

/**
 * Binding of layout layout_chat_exit_and_block_user, the band a user invited into a group sees (o.GroupChatBinding
 * hands it the ExitOrContinueGroupVM): who added them, and exit or continue.
 */
public class LayoutChatExitAndBlockUserBinding extends o.ChatExitAndBlockUserBinding {
    private boolean dirty;
    private final D11TextView title;
    private final Button exit;
    private final Button keep;

    public LayoutChatExitAndBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: the root, then in slots 1 to 3 the title and the exit and
        // continue buttons cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutChatExitAndBlockUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: the title (0)
        super(bindingComponent, root, 1);
        title = (D11TextView) bindings[1];
        exit = (Button) bindings[2];
        keep = (Button) bindings[3];
        root.setTag(null);
        title.setTag(null);
        exit.setTag(null);
        keep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ExitOrContinueGroupVM exitOrContinueGroupVM) {
        // The model itself is not registered; only its title field is, inside executeBindings.
        viewModel = exitOrContinueGroupVM;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 19) {
            return false;
        }
        // The value is cast to the exit-or-continue model, so any other type fails with a
        // ClassCastException.
        setViewModel((ExitOrContinueGroupVM) value);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ExitOrContinueGroupVM vm = viewModel;
        ObservableField<String> text = vm != null ? vm.getTitle() : null;
        // Slot 0 follows the current title field. With no model the slot is cleared and the title
        // gets null text.
        updateRegistration(0, text);
        title.setText(text != null ? text.get() : null);
        BindingAdapters.bindClick(exit, vm != null ? vm.getExitClick() : null);
        BindingAdapters.bindClick(keep, vm != null ? vm.getContinueClick() : null);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
