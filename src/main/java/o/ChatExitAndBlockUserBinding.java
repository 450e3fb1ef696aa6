/*
 * Abstract binding whose only bindable input is the exit-or-continue view model, held in a
 * protected field for the concrete binding's setter.
 */
package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM;

/** Data-binding base of the group window's exit-or-continue band (layout_chat_exit_and_block_user). */
public abstract class ChatExitAndBlockUserBinding extends ViewDataBinding {
    @Bindable
    protected ExitOrContinueGroupVM viewModel;

    protected ChatExitAndBlockUserBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Accepts null; nothing in this class reads viewModel back.
     */
    public abstract void setViewModel(@Nullable ExitOrContinueGroupVM viewModel);
}
