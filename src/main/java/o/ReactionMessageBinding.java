/*
 * Base for the reaction message row bindings: it holds the bindable ChatMessageVM that concrete
 * layouts read, and it sets no views of its own.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class ReactionMessageBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM chatMessage;

    protected ReactionMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
