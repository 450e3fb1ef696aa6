/*
 * A data-binding base class that keeps the input bar view model in a @Bindable field. Its
 * constructor hands its arguments to ViewDataBinding unchanged, and setInputBarVM is left to the
 * concrete binding.
 */
package binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;

/** Data-binding base of the bar shown in place of the DM input when the user cannot write (layout_chat_no_input_bar). */
public abstract class LayoutChatNoInputBarBinding extends ViewDataBinding {
    @Bindable
    protected ChatWindowInputBarVM inputBarVM;

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding as received.
     */
    protected LayoutChatNoInputBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setInputBarVM(ChatWindowInputBarVM inputBarVM);
}
