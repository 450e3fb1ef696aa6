/*
 * Declares the single message view and the bindable VM of a text-only message layout, and leaves
 * setMessageVM to a concrete binding class that pushes the VM into the view.
 */
package app;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

/**
 * Base binding of a text-only message layout: the message text view and the bound message VM.
 */
public abstract class ChatMessageTextLayoutBinding extends ViewDataBinding {
    public final CustomTextView message;
    @Bindable
    protected ChatMessageVM messageVM;

    protected ChatMessageTextLayoutBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView message) {
        super(bindingComponent, root, localFieldCount);
        this.message = message;
    }

    public abstract void setMessageVM(ChatMessageVM messageVM);
}
