package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListH2HBandVM;

/** Binding of layout layout_chat_list_item_h2h_band: no view or variable of it is read by the app's code yet. */
public class LayoutChatListItemH2hBandBinding extends ViewDataBinding {

    public LayoutChatListItemH2hBandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ChatListH2HBandVM viewModel;

    /** The band's model (from the chat list row that includes this layout). */
    public void setViewModel(ChatListH2HBandVM viewModel) {
        this.viewModel = viewModel;
    }

    public ChatListH2HBandVM getViewModel() {
        return viewModel;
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
