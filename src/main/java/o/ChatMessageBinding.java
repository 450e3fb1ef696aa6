package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

/**
 * Base binding for a layout with no named views; only the bound view model is held here.
 */
public abstract class ChatMessageBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM chatMessage;

    protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
