/*
 * Binding base for the group chat toolbar: the GroupChatVM sits in the protected @Bindable
 * viewModel field, and subclasses implement setViewModel, which accepts null, to set it.
 */
package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.GroupChatVM;

/** Data-binding base of the group window's toolbar (toolbar_group_chat). */
public abstract class ToolbarGroupChatBinding extends ViewDataBinding {
    @Bindable
    protected GroupChatVM viewModel;

    protected ToolbarGroupChatBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable GroupChatVM viewModel);
}
