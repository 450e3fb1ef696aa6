/*
 * Declares the views and the bindable message VM of the admin message layout, and leaves
 * setMessageVM to a concrete binding class. The constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding, then keeps a reference to each view.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.garmeza.design.textview.D11TextView;

/**
 * Base binding of the admin message layout: the CTA text, icon, subtitle and title of the admin
 * template, and the bound message VM.
 */
public abstract class ChatAdminMessageLayoutBinding extends ViewDataBinding {
    public final D11TextView message;
    public final ImageView messageIcon;
    public final D11TextView messageSubtitle;
    public final D11TextView messageTitle;
    @Bindable
    protected ChatMessageVM messageVM;

    protected ChatAdminMessageLayoutBinding(Object bindingComponent, View root, int localFieldCount, D11TextView message,
            ImageView messageIcon, D11TextView messageSubtitle, D11TextView messageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.message = message;
        this.messageIcon = messageIcon;
        this.messageSubtitle = messageSubtitle;
        this.messageTitle = messageTitle;
    }

    public abstract void setMessageVM(ChatMessageVM messageVM);
}
