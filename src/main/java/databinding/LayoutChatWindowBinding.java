/*
 * Fills the shared chat message area from a BaseChatWindowVM. setViewModel observes the model and
 * schedules a rebind. executeBindings then reads the model's typing, unread, scroll and error
 * values into the views and into the included error-state binding. Any notified change in an
 * observed object marks the binding dirty, so the next frame repeats the pass, and the include's
 * own pending work counts toward hasPendingBindings.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.garmeza.design.textview.D11TextView;

import o.BindingAdapters;
import o.ChatWindowBaseBinding;
import o.LayoutChatWindowErrorStateBinding;
import o.VisibilityBindingAdapters;

/**
 * Binding of layout layout_chat_window, the message area the group and DM windows share (their bindings hand it the
 * window's BaseChatWindowVM): who is typing, the unread count, the scroll-to-bottom button and the error state with
 * its retry. The messages' list (rvChatMessages) is filled by the window itself.
 */
public class LayoutChatWindowBinding extends ChatWindowBaseBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);

    static {
        // Slot 4 of the mapped views is the included error-state layout, which sits directly under
        // the root (index 0), so mapBindings builds its binding there instead of returning a plain
        // view.
        INCLUDES.setIncludes(0, new String[]{"layout_chat_window_error_state"}, new int[]{4},
                new int[]{R.layout.layout_chat_window_error_state});
    }

    private boolean dirty;
    private final D11TextView typingText;
    private final D11TextView unreadText;
    private final ImageView scrollToBottom;
    private final LayoutChatWindowErrorStateBinding errorState;

    public LayoutChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private LayoutChatWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: the view model (0), its error-state (1) and scroll-button (2) fields
        super(bindingComponent, root, 3);
        typingText = (D11TextView) bindings[1];
        unreadText = (D11TextView) bindings[2];
        scrollToBottom = (ImageView) bindings[3];
        errorState = (LayoutChatWindowErrorStateBinding) bindings[4];
        root.setTag(null);
        typingText.setTag(null);
        unreadText.setTag(null);
        scrollToBottom.setTag(null);
        // Links the included binding to this one, so the include's updates are driven by this
        // binding's rebinds.
        setContainedBinding(errorState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(BaseChatWindowVM viewModel) {
        // Observing the model under id 0 makes a notified property change on it call onFieldChange
        // and rebind; a later null model drops that listener.
        updateRegistration(0, viewModel);
        vm = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 9) {
            return false;
        }
        setViewModel((BaseChatWindowVM) value);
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
        BaseChatWindowVM viewModel = vm;
        ObservableField<Boolean> error = viewModel != null ? viewModel.getShouldShowErrorState() : null;
        ObservableField<Boolean> scroll = viewModel != null ? viewModel.getCanShowScrollBottomButton() : null;
        // The two fields are re-registered on every pass, so a new model or new field objects move
        // the listeners, and a null model clears both.
        updateRegistration(1, error);
        updateRegistration(2, scroll);
        // Typing and unread values are not observed fields of their own; they refresh only when
        // the model notifies or the binding is invalidated.
        typingText.setText(viewModel != null ? viewModel.getTypingIndicatorText() : null);
        VisibilityBindingAdapters.setVisible(typingText, viewModel != null && viewModel.getShowTypingIndicator());
        unreadText.setText(viewModel != null ? viewModel.getUnreadCountString() : null);
        VisibilityBindingAdapters.setVisible(unreadText, viewModel != null && viewModel.getShowUnreadCount());
        VisibilityBindingAdapters.setVisible(scrollToBottom, scroll != null ? scroll.get() : null);
        BindingAdapters.bindClick(scrollToBottom, viewModel != null ? viewModel.getOnScrollToBottomClicked() : null);
        VisibilityBindingAdapters.setVisible(errorState.getRoot(), error != null ? error.get() : null);
        // The retry listener captures the model read in this pass, and with no model the error
        // view gets a null listener.
        errorState.setClickListener(viewModel == null ? null : v -> viewModel.onRetryClicked());
        // Runs the include's pending work now, in this same pass, instead of leaving it to a later
        // frame.
        executeBindingsOn(errorState);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty || errorState.hasPendingBindings();
    }
}
