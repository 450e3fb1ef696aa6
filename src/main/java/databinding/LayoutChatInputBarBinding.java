/*
 * Binds the chat input bar to its model in both directions. The model and four of its fields
 * (sendable, GIF offered, files allowed, reply) are observed in slots 0 to 4, and any change marks
 * the binding dirty so the next pass reapplies everything. That pass puts the typed text into the
 * box, enables send and upload, shows or hides the GIF button and the reply bar, and hands click,
 * focus and key events to the model. Text the user types flows back through an inverse listener.
 * The included reply layout is driven from here: its model is set and its bindings run in the same
 * pass.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

import app.ChatWindowInputBarBinding;
import o.BindingAdapters;
import o.ReplyMessageBaseBinding;
import o.VisibilityBindingAdapters;

/**
 * Binding of layout layout_chat_input_bar, the chat windows' input bar (variable inputbarVM): the typed text both
 * ways, send (enabled for sendable text), the image, contest and GIF buttons, focus and keys to the bar's model, and
 * the message being replied to above the box (cancelled by its close button).
 */
public class LayoutChatInputBarBinding extends ChatWindowInputBarBinding {
    /**
     * The table has eleven binding slots; the static block places the reply layout included under
     * slot 9 into slot 8.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(11);

    static {
        // mapBindings needs this entry to inflate the included reply layout as its own binding
        // rather than as a plain view.
        INCLUDES.setIncludes(9, new String[]{"layout_reply_to_input_parent_message"}, new int[]{8},
                new int[]{R.layout.layout_reply_to_input_parent_message});
    }

    private boolean dirty;
    private final Button sendButton;
    private final ReplyMessageBaseBinding replyTo;
    private final View replyToBar;
    private final View cancelReply;
    /** What the user types goes to the model's typed text. */
    private final InverseBindingListener typedTextChanged = () -> {
        ChatWindowInputBarVM vm = mViewModel;
        if (vm != null) {
            vm.setTypedText(TextViewBindingAdapter.getTextString(inputText));
        }
    };

    public LayoutChatInputBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eleven slots. Slots 1 to 6 go to the parent's views; slots 7 to 10 go
        // to the send button, the included reply binding, the reply bar and its close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, null));
    }

    private LayoutChatInputBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: the model (0; its typed text), sendable (1), GIF offered (2), files allowed (3), the message
        // replied to (4)
        super(bindingComponent, root, 5, (D11TextView) bindings[1], (LinearLayout) bindings[2],
                (CustomEditTextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        sendButton = (Button) bindings[7];
        replyTo = (ReplyMessageBaseBinding) bindings[8];
        replyToBar = (View) bindings[9];
        cancelReply = (View) bindings[10];
        replyToBar.setTag(null);
        cancelReply.setTag(null);
        // Registering the included binding lets its pending state and rebinds be driven through
        // this one.
        setContainedBinding(replyTo);
        root.setTag(null);
        chatWindowSystemMessage.setTag(null);
        inputBar.setTag(null);
        inputText.setTag(null);
        inputUpload.setTag(null);
        inputUploadMovie.setTag(null);
        inputUploadSticker.setTag(null);
        sendButton.setTag(null);
        // Only the after-change callback is given, so every edit ends in typedTextChanged.
        TextViewBindingAdapter.setTextWatcher(inputText, null, null, null, typedTextChanged);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ChatWindowInputBarVM viewModel) {
        // Slot 0 observes the model itself, so a notification from it, such as a new typed text,
        // leads to a rebind.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 36) {
            return false;
        }
        setViewModel((ChatWindowInputBarVM) value);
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
        ChatWindowInputBarVM vm = mViewModel;
        ObservableField<Boolean> sendable = vm != null ? vm.isMessageSendingEnabled() : null;
        ObservableField<Boolean> gifOffered = vm != null ? vm.isGifEnabled() : null;
        ObservableField<Boolean> filesAllowed = vm != null ? vm.isFileSendingEnabled() : null;
        updateRegistration(1, sendable);
        updateRegistration(2, gifOffered);
        updateRegistration(3, filesAllowed);
        // Slot 4 follows the reply field. The reply bar is visible only while that field holds a
        // message; a field holding null hides the bar on that pass.
        ObservableField<ReplyToMessageVM> replying = vm != null ? vm.getCurrentReplyToMessage() : null;
        updateRegistration(4, replying);
        replyTo.setViewModel(replying != null ? replying.get() : null);
        VisibilityBindingAdapters.setVisible(replyToBar, replying != null && replying.get() != null);
        cancelReply.setOnClickListener(vm == null ? null : v -> vm.resetReplyMessage());
        // The adapter leaves the box untouched when its text already equals the model's, so the
        // echo from typedTextChanged neither rewrites the box nor moves the cursor.
        TextViewBindingAdapter.setText(inputText, vm != null ? vm.getTypedText() : null);
        // Only Boolean.TRUE enables the button; a null or false flag, or no model, disables it.
        // The upload button below follows the same rule with its own flag.
        sendButton.setEnabled(sendable != null && Boolean.TRUE.equals(sendable.get()));
        inputUpload.setEnabled(filesAllowed != null && Boolean.TRUE.equals(filesAllowed.get()));
        VisibilityBindingAdapters.setVisible(inputUploadSticker, gifOffered != null ? gifOffered.get() : null);
        BindingAdapters.bindClick(sendButton, vm != null ? vm.getOnSendButtonClicked() : null);
        BindingAdapters.bindClick(inputUpload, vm != null ? vm.getOnAddImageClicked() : null);
        BindingAdapters.bindClick(inputUploadMovie, vm != null ? vm.getOnCreateContestClicked() : null);
        BindingAdapters.bindClick(inputUploadSticker, vm != null ? vm.getOnAddGifClicked() : null);
        // The focus and key listeners are rebuilt on each pass around the current model and
        // cleared when there is none. Keys go to the model's key listener only if it had one at
        // this pass.
        inputText.setOnFocusChangeListener(vm == null ? null : (v, hasFocus) -> vm.onMessageTextFocusChanged(hasFocus));
        inputText.setOnKeyListener(vm == null || vm.getEditTextKeyListener() == null ? null
                : (v, keyCode, event) -> vm.getEditTextKeyListener().onKey(keyCode, event));
        // Runs the reply binding's pending work now, after its model was set above, so it matches
        // this pass.
        executeBindingsOn(replyTo);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        // Invalidating the included binding as well makes a full refresh reach the reply layout.
        replyTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the reply layout counts as pending here too.
        return dirty || replyTo.hasPendingBindings();
    }
}
