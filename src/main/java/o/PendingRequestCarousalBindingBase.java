/*
 * Abstract data binding base for the pending request row. It holds the carousel component taken
 * from the layout and a view model field that a generated subclass fills and binds.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.PendingRequestCarousalVM;
import com.app.dream11.social.pendingrequest.PendingRequestCarousalComponent;

/** Base of the chat list's pending-request row binding: its one view (the carousel) and its view model. */
public abstract class PendingRequestCarousalBindingBase extends ViewDataBinding {
    public final PendingRequestCarousalComponent pendingRequestCarousalComponent;
    /**
     * Starts out null; it is protected so the subclass that binds it can set and read it.
     */
    protected PendingRequestCarousalVM mViewModel;

    protected PendingRequestCarousalBindingBase(Object bindingComponent, View root, int localFieldCount,
                                                PendingRequestCarousalComponent pendingRequestCarousalComponent) {
        // localFieldCount goes to ViewDataBinding, which tracks that many observable fields.
        super(bindingComponent, root, localFieldCount);
        this.pendingRequestCarousalComponent = pendingRequestCarousalComponent;
    }
}
