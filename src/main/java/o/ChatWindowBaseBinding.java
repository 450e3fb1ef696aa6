/*
 * Abstract data binding base for chat window layouts that holds the bindable view model field and
 * leaves setViewModel to each concrete subclass.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.BaseChatWindowVM;

public abstract class ChatWindowBaseBinding extends ViewDataBinding {
    @Bindable
    protected BaseChatWindowVM vm;
    
    protected ChatWindowBaseBinding(final Object basicMessageVM, final View root, final int localFieldCount) {
        super(basicMessageVM, root, localFieldCount);
    }

    public abstract void setViewModel(BaseChatWindowVM viewModel);
}
