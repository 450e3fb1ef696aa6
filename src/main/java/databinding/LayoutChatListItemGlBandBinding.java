/*
 * Keeps a chat-list band model for the row that includes this layout but binds nothing. There are
 * no observed fields, no variable ids and empty rebind hooks, so storing a model changes no view.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListUserGLBandVM;

/** Binding of layout layout_chat_list_item_gl_band: no view or variable of it is read by the app's code yet. */
public class LayoutChatListItemGlBandBinding extends ViewDataBinding {

    public LayoutChatListItemGlBandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ChatListUserGLBandVM viewModel;

    /** The band's model (from the chat list row that includes this layout). */
    public void setViewModel(ChatListUserGLBandVM viewModel) {
        // The model is only stored; no rebind is requested, because executeBindings reads nothing.
        this.viewModel = viewModel;
    }

    public ChatListUserGLBandVM getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The model can be set only through setViewModel; every variable id is refused.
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
