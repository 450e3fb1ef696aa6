/*
 * Binds the group toolbar to a GroupChatVM. setViewModel stores the model and schedules a rebind.
 * executeBindings reaches the inner chat-window model, observes it along with its name and picture
 * fields, and fills the name, member count, picture and minimize visibility. It also wires back,
 * minimize and whole-toolbar taps to the model's handler. A notified change in any of the three
 * observed objects marks the binding dirty, so the next frame repeats the pass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.garmeza.design.textview.D11TextView;

import o.ImageBindingAdapters;
import o.VisibilityBindingAdapters;

/**
 * Binding of layout toolbar_group_chat, the group window's toolbar (o.GroupChatBinding hands it the GroupChatVM):
 * the group's name, picture and member count; back, minimize, and a tap on the group opening its details.
 */
public class ToolbarGroupChatBinding extends o.ToolbarGroupChatBinding {
    private boolean dirty;
    private final ImageView back;
    private final ImageView cover;
    private final D11TextView name;
    private final D11TextView members;
    private final ImageView minimize;

    public ToolbarGroupChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ToolbarGroupChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: the window's model (0; its member count), the group's name (1) and picture (2)
        super(bindingComponent, root, 3);
        back = (ImageView) bindings[1];
        cover = (ImageView) bindings[2];
        name = (D11TextView) bindings[3];
        members = (D11TextView) bindings[4];
        minimize = (ImageView) bindings[5];
        root.setTag(null);
        back.setTag(null);
        cover.setTag(null);
        name.setTag(null);
        members.setTag(null);
        minimize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(GroupChatVM groupChatVM) {
        // The outer GroupChatVM is not observed; only the window model it returns at bind time is,
        // so a new inner model shows only after some rebind.
        viewModel = groupChatVM;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 27) {
            return false;
        }
        setViewModel((GroupChatVM) value);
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
        GroupChatVM vm = viewModel;
        BaseChatWindowVM window = vm != null ? vm.getChatWindowVM() : null;
        ObservableField<String> groupName = window != null ? window.getGroupName() : null;
        ObservableField<String> coverUrl = window != null ? window.getCoverUrl() : null;
        // Observing the window model itself is what refreshes the member count, which is read
        // through a plain getter rather than an observable field; null values clear the
        // registrations.
        updateRegistration(0, window);
        updateRegistration(1, groupName);
        updateRegistration(2, coverUrl);
        name.setText(groupName != null ? groupName.get() : null);
        // A count of zero or less leaves the text null; with 12 participants, the
        // chat_group_members string is formatted with 12.
        members.setText(window != null && window.getNumberOfParticipants() > 0
                ? members.getResources().getString(R.string.chat_group_members, window.getNumberOfParticipants()) : null);
        ImageBindingAdapters.loadImage(cover, coverUrl != null ? coverUrl.get() : null, null, null, true, null, null, null);
        VisibilityBindingAdapters.setVisible(minimize, vm != null && vm.isMinimizeButtonVisible());
        GroupChatVM.Handler handler = vm != null ? vm.getHandler() : null;
        // The listeners capture the handler read in this pass, and with no model or handler all
        // three taps are cleared.
        back.setOnClickListener(handler == null ? null : v -> handler.onBackClicked());
        minimize.setOnClickListener(handler == null ? null : v -> handler.onMinimizeClick());
        // A tap on the toolbar root that the back or minimize views do not consume opens the group
        // details.
        getRoot().setOnClickListener(handler == null ? null : v -> handler.onGroupDetailsRequested());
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
