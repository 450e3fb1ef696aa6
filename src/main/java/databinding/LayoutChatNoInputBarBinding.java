/*
 * Stands in for the input bar when chatting is off. It keeps the input bar model handed to it but
 * binds nothing: zero observed fields and empty rebind hooks.
 */
package databinding;

import android.view.View;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;

/**
 * Binding of layout layout_chat_no_input_bar, the DM window's line in place of the input bar when chats with the user are
 * off (binding.OneToOneChatBindingImpl shows it and hands it the input bar's page; its fixed text reads nothing of it).
 */
public class LayoutChatNoInputBarBinding extends binding.LayoutChatNoInputBarBinding {

    public LayoutChatNoInputBarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setInputBarVM(ChatWindowInputBarVM inputBarVM) {
        // The model is only stored in the parent class's field, with no rebind requested, since no
        // view here reads it.
        this.inputBarVM = inputBarVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Because the model arrives through setInputBarVM, every variable id is refused.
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
