/*
 * Declares the text message row binding: the message text and sender name views plus two bindable
 * ChatMessageVM fields, chatMessage and mViewModel. The five-argument constructor takes the views
 * from a concrete layout, and the three-argument one passes null for both views.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public abstract class ChatMessageTextBinding extends ViewDataBinding {
    @NonNull
    public final LinkableCustomTextView messageText;
    @NonNull
    public final CustomTextView senderNameText;
    @Bindable
    protected ChatMessageVM chatMessage;
    @Bindable
    protected ChatMessageVM mViewModel;

    protected ChatMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinkableCustomTextView messageText, CustomTextView senderNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.senderNameText = senderNameText;
    }

    protected ChatMessageTextBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        this(bindingComponent, root, localFieldCount, null, null);
    }

}
