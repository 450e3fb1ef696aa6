/*
 * Holds the views of a chat message row as final fields, plus a bindable ChatMessageVM, for
 * generated bindings that extend it. Both constructors fill the same view fields and differ only
 * in the first slot. One takes a ChatMessageChildView and leaves replyParentBinding null. The
 * other takes a ReplyMessageBaseBinding and leaves childView null. Code that reads either field
 * must null-check it, since only one of the two is set on an instance.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ChatMessageBaseBinding extends ViewDataBinding {
    public final ChatMessageChildView childView;
    public final CircularImageView profileImage;
    public final LinearLayout chatMessageLayout;
    public final LinkableCustomTextView messageText;
    public final CustomTextView messageTimestamp;
    public final CustomTextView secondaryText;
    /** The replied-to message shown above the text (rows built with the reply layout; null otherwise). */
    public final ReplyMessageBaseBinding replyParentBinding;
    @Bindable
    protected ChatMessageVM viewModel;

    protected ChatMessageBaseBinding(Object bindingComponent, View root, int localFieldCount, ChatMessageChildView childView, CircularImageView profileImage, LinearLayout llChatMessage,
                                     LinkableCustomTextView text, CustomTextView timestamp, CustomTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.childView = childView;
        this.profileImage = profileImage;
        this.chatMessageLayout = llChatMessage;
        this.messageText = text;
        this.messageTimestamp = timestamp;
        this.secondaryText = secondaryText;
        // Assigned explicitly because the field is final; a row built this way has no reply
        // layout.
        this.replyParentBinding = null;
    }

    /** Rows whose first slot is the replied-to message's included layout instead of a child view. */
    protected ChatMessageBaseBinding(Object bindingComponent, View root, int localFieldCount, ReplyMessageBaseBinding replyParentBinding, CircularImageView profileImage, LinearLayout llChatMessage,
                                     LinkableCustomTextView text, CustomTextView timestamp, CustomTextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.childView = null;
        this.replyParentBinding = replyParentBinding;
        this.profileImage = profileImage;
        this.chatMessageLayout = llChatMessage;
        this.messageText = text;
        this.messageTimestamp = timestamp;
        this.secondaryText = secondaryText;
    }
}
