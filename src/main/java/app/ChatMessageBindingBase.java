/*
 * Declares the views and the bindable VM of a message row with a contest card, and leaves setVm to
 * a concrete binding class. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then keeps a reference to each view.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base binding of a message row with a contest card: the card's container, the sender's picture and
 * name, and the bound message VM.
 */
public abstract class ChatMessageBindingBase extends ViewDataBinding {
    public final LinearLayout contestCardContainer;
    public final CircularImageView profileImageView;
    public final CustomTextView senderNameView;
    @Bindable
    protected ChatMessageVM chatMessageVm;

    protected ChatMessageBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout contestCardContainer,
            CircularImageView profileImageView, CustomTextView senderNameView) {
        super(bindingComponent, root, localFieldCount);
        this.contestCardContainer = contestCardContainer;
        this.profileImageView = profileImageView;
        this.senderNameView = senderNameView;
    }

    public abstract void setVm(ChatMessageVM vm);
}
