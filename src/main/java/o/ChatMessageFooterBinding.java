/*
 * Base binding for a chat message footer row that adds a reaction label and a reaction container
 * to the profile image, text and timestamp views; subclasses supply the views and set the bindable
 * view model.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ChatMessageFooterBinding extends ViewDataBinding {
    public final CircularImageView profileImage;
    public final LinkableCustomTextView messageText;
    public final CustomTextView messageTimestamp;
    public final CustomTextView reactionText;
    public final ReactionContainer reactionContainer;
    /**
     * The constructor does not set this field; it stays null until a subclass setter assigns it.
     */
    @Bindable
    protected ChatMessageVM viewModel;

    /**
     * The tvReaction and timeStamp parameters are stored as reactionText and messageTimestamp.
     */
    protected ChatMessageFooterBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView profileImage, LinkableCustomTextView text, CustomTextView timeStamp,
                                       CustomTextView tvReaction, ReactionContainer reactionContainer) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.messageText = text;
        this.messageTimestamp = timeStamp;
        this.reactionText = tvReaction;
        this.reactionContainer = reactionContainer;
    }
}
