/*
 * Common base for chat message bindings: a ViewDataBinding that holds the bindable ChatMessageVM
 * shared by subclasses.
 */
package app;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class ChatMessageBaseBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM messageVM;

    protected ChatMessageBaseBinding(Object store, View view, int localFieldCount) {
        super(store, view, localFieldCount);
    }
}
