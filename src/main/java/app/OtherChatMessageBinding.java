/*
 * Abstract data-binding base that keeps direct references to the seven views of an incoming image
 * message row and to a bindable chat message view model. Subclasses implement setMessageVM to put
 * the view model into those views.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base binding of another user's image message row: the caption bubble, the sender's picture, the
 * shared image and its layout, the caption text, timestamp and sender name, and the bound message VM.
 */
public abstract class OtherChatMessageBinding extends ViewDataBinding {
    public final ChatBubbleLayout fileCommentView;
    public final CircularImageView avatarView;
    public final ImageView sharedImageView;
    public final LinearLayout imageLayout;
    public final LinkableCustomTextView messageText;
    public final CustomTextView timestampText;
    public final CustomTextView senderNameText;
    /**
     * Protected so that subclasses implementing setMessageVM can store and read the current view
     * model.
     */
    @Bindable
    protected ChatMessageVM messageVM;

    protected OtherChatMessageBinding(Object bindingComponent, View root, int localFieldCount, ChatBubbleLayout fileCommentView,
            CircularImageView avatarView, ImageView sharedImageView, LinearLayout imageLayout, LinkableCustomTextView messageText,
            CustomTextView timestampText, CustomTextView senderNameText) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding. The views
        // must follow the declared order; timestampText and senderNameText share a type, so
        // swapping them still compiles but fills the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.fileCommentView = fileCommentView;
        this.avatarView = avatarView;
        this.sharedImageView = sharedImageView;
        this.imageLayout = imageLayout;
        this.messageText = messageText;
        this.timestampText = timestampText;
        this.senderNameText = senderNameText;
    }

    /**
     * The only way to supply the message view model; the field starts unset until this setter is
     * called.
     */
    public abstract void setMessageVM(ChatMessageVM messageVM);
}
