package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Base binding of the chat message row layouts: the bound view model and, per layout, its named
 * views (none; bubble, image, text and status; or avatar and text). A layout's constructor leaves
 * the views it does not have null.
 */
public abstract class ChatMessageBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM chatMessage;

    public final ChatBubbleLayout bubbleLayout;

    public final ImageView imageView;

    public final LinkableCustomTextView messageText;

    public final CustomTextView statusText;

    @Bindable
    protected ChatMessageVM viewModel;

    public final CircularImageView avatar;

    public final CustomTextView text;

    protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        this(_bindingComponent, _root, _localFieldCount, null, null, null, null);
    }

    protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatBubbleLayout bubbleLayout, ImageView imageView, LinkableCustomTextView messageText,
      CustomTextView statusText) {
    // The binding component, root view and local field count pass straight to ViewDataBinding. The
    // remaining views are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.imageView = imageView;
    this.messageText = messageText;
    this.statusText = statusText;
    this.avatar = null;
    this.text = null;
  }

    /** Data binding for a chat message row: avatar, text and the bound view model. */
    protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularImageView avatar, CustomTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.text = text;
        this.bubbleLayout = null;
        this.imageView = null;
        this.messageText = null;
        this.statusText = null;
    }
}
