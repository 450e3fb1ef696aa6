/*
 * Declares the data binding of a message's reactions layout, keeping its list and count views as
 * final fields passed in at construction. setViewModel is left to a subclass, and setReactions
 * only forwards to it. getViewModel returns the protected viewModel field as it stands; this class
 * never assigns it, so it reads null until subclass code sets it.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

/** Holds the chips list, the count text and the reactions model of a message's reactions layout (layout_chat_message_reactions). */
public abstract class LayoutChatMessageReactionsBinding extends ViewDataBinding {
    public final DreamRecyclerView reactionsRecyclerView;
    public final D11TextView countTextView;

    @Bindable
    protected ChatReactionsVM viewModel;

    protected LayoutChatMessageReactionsBinding(Object bindingComponent, View root, int localFieldCount,
            DreamRecyclerView reactionsRecyclerView, D11TextView countTextView) {
        super(bindingComponent, root, localFieldCount);
        this.reactionsRecyclerView = reactionsRecyclerView;
        this.countTextView = countTextView;
    }

    public abstract void setViewModel(ChatReactionsVM viewModel);

    /** The message row hands its reactions over by this name too. */
    public void setReactions(ChatReactionsVM reactions) {
        setViewModel(reactions);
    }

    public ChatReactionsVM getViewModel() {
        return viewModel;
    }
}
