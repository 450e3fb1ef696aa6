/*
 * Abstract base for chat reaction item bindings, holding the bindable ChatReactionItemVM that
 * subclasses assign and read when binding views.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionItemVM;

public abstract class ChatReactionBindingBase extends ViewDataBinding {
    @Bindable
    protected ChatReactionItemVM viewModel;

    protected ChatReactionBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
