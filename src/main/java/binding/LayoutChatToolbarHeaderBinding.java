/*
 * Stores the toolbar view model in a @Bindable field for the layout's expressions. The constructor
 * passes everything to ViewDataBinding, and the concrete binding implements setToolbarVM.
 */
package binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatToolbarVM;

/** Data-binding base of the DM window's toolbar header (layout_chat_toolbar_header). */
public abstract class LayoutChatToolbarHeaderBinding extends ViewDataBinding {
    @Bindable
    protected ChatToolbarVM toolbarVM;

    /**
     * Arguments reach the ViewDataBinding constructor unchanged.
     */
    protected LayoutChatToolbarHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setToolbarVM(ChatToolbarVM toolbarVM);
}
