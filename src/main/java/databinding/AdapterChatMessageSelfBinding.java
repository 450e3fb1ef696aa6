/*
 * Binds a ChatMessageVM to an own-message text row. It is also the base of the reply, image and
 * link-preview rows, which pass their own slot arrays to its protected constructor and call its
 * executeBindings first. It observes three fields: the VM itself, its highlight flag and its
 * reactions. Any change to them marks it dirty, so the framework schedules a rebind. The included
 * reactions layout is a contained binding whose lifecycle owner, invalidation and pending state
 * follow this one.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.app.dream11Pro.R;

import o.BindingAdapters;
import o.LayoutChatMessageReactionsBinding;

/**
 * Binding of layout adapter_chat_message_self, a text message of the user's own (variable chatMessageVM): its text
 * and time, long press and links to the window, the highlight after a jump to it, and its reactions.
 */
public class AdapterChatMessageSelfBinding extends androidx.databinding.ViewDataBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{4},
                new int[]{R.layout.layout_chat_message_reactions});
    }

    private boolean dirty;
    /**
     * Protected so subclasses read the same VM in their executeBindings; only setVariable writes
     * it.
     */
    protected ChatMessageVM chatMessageVM;
    private final LinearLayout messageContainer;
    private final LinkableCustomTextView messageText;
    private final CustomTextView timestampText;
    private final LayoutChatMessageReactionsBinding reactionsBinding;

    public AdapterChatMessageSelfBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    /** Rows of the user's own with more in them (a reply, an image) map their views into the same first five slots. */
    protected AdapterChatMessageSelfBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: the message (0), its highlight (1) and its reactions (2)
        super(bindingComponent, root, 3);
        messageContainer = (LinearLayout) bindings[0];
        messageText = (LinkableCustomTextView) bindings[2];
        timestampText = (CustomTextView) bindings[3];
        reactionsBinding = (LayoutChatMessageReactionsBinding) bindings[4];
        messageContainer.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        messageText.setTag(null);
        timestampText.setTag(null);
        setContainedBinding(reactionsBinding);
        setRootTag(root);
        // Queues the first full bind at construction, so the row is filled with null values even
        // before a variable is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 7) {
            return false;
        }
        // Registering the VM makes its property changes reach onFieldChange; passing null drops
        // the earlier registration.
        updateRegistration(0, (ChatMessageVM) value);
        chatMessageVM = (ChatMessageVM) value;
        invalidateAll();
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reactionsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change on any observed field counts, whatever its id; returning true makes the
        // framework request the rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ChatMessageVM vm = chatMessageVM;
        IMessage message = vm != null ? vm.getIMessage() : null;
        ObservableBoolean highlight = vm != null ? vm.isMessageHighlight() : null;
        // Registrations are renewed on every pass, so if the VM returns a new flag or reactions
        // object, the new one is watched in place of the old one.
        updateRegistration(1, highlight);
        updateRegistration(2, vm != null ? vm.getReactions() : null);
        BindingAdapters.setLongPressListener(messageContainer, vm != null ? vm.getViewLongPressListener() : null);
        BindingAdapters.setMessageTag(messageContainer, vm, vm != null ? vm.getTagID() : 0);
        TextViewBindingAdapter.setText(messageText, message != null ? message.getMessage() : null);
        BindingAdapters.setOnLinkClickListener(messageText, vm != null ? vm.getOnLinkClickListener() : null);
        TextViewBindingAdapter.setText(timestampText, message != null ? message.getReadableTimestamp() : null);
        // The highlight is applied only when there is a VM; highlight.get() passes the flag's
        // current value, and the two colors are read from fixed resource ids.
        if (vm != null) {
            BindingAdapters.setMessageHighlight(messageContainer, getColorFromResource(messageContainer, 2131099702),
                    getColorFromResource(messageContainer, 2131100729), vm.getMessageHighlightDuration(),
                    vm.isMessageHighLightNeeded(), vm.getAnimatorListener(), highlight.get(), vm.getHightlightDrawble());
        }
        reactionsBinding.setReactions(vm != null ? vm.getReactions() : null);
        // Runs the reactions binding now with its new value, so both layouts change in the same
        // pass.
        executeBindingsOn(reactionsBinding);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        // Invalidating the included binding too keeps hasPendingBindings true until both have run.
        reactionsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty || reactionsBinding.hasPendingBindings();
    }
}
