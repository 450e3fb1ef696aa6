package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_chat_message_reactions: no view or variable of it is read by the app's code yet. */
public class LayoutChatMessageReactionsBinding extends ViewDataBinding {

    public LayoutChatMessageReactionsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
