package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

/**
 * Base for the text message layout binding. The subclass pushes mViewModel into the views.
 */
public abstract class ChatMessageTextBinding extends ViewDataBinding
{
    @Bindable
    protected ChatMessageVM mViewModel;
    
    protected ChatMessageTextBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
