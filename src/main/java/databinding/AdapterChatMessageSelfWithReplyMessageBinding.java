/*
 * Adds the message being answered above the own-message row. Its six slots give the parent slots 0
 * to 4 and give slot 5 to the included parent-message layout, whose binding is contained in this
 * one. Each pass runs the parent's bindings, then hands the VM's parent-message model to the
 * included binding and executes it at once.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11Pro.R;

import o.ReplyMessageBaseBinding;

/**
 * Binding of layout adapter_chat_message_self_with_reply_message, the user's own reply (variable chatMessageVM): the
 * text row of AdapterChatMessageSelfBinding with the message it answers above the text.
 */
public class AdapterChatMessageSelfWithReplyMessageBinding extends AdapterChatMessageSelfBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(6);

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_chat_message_reactions"}, new int[]{4},
                new int[]{R.layout.layout_chat_message_reactions});
        INCLUDES.setIncludes(1, new String[]{"layout_reply_parent_message_self_message_view"}, new int[]{5},
                new int[]{R.layout.layout_reply_parent_message_self_message_view});
    }

    private final ReplyMessageBaseBinding replyParent;

    public AdapterChatMessageSelfWithReplyMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private AdapterChatMessageSelfWithReplyMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        replyParent = (ReplyMessageBaseBinding) bindings[5];
        // Registering it as contained lets its rebind requests go through this row's binding.
        setContainedBinding(replyParent);
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // With no VM the included binding gets a null model.
        replyParent.setViewModel(chatMessageVM != null ? chatMessageVM.getParentMessageVM() : null);
        executeBindingsOn(replyParent);
    }
}
