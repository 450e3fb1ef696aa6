package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

/**
 * This generated view binding holds the chat message layout's child views and the view model bound
 * to it.
 */
public abstract class ChatMessageBinding extends ViewDataBinding {
  public final ChatBubbleLayout bubbleLayout;

  public final ImageView imageView;

  public final LinkableCustomTextView messageText;

  public final CustomTextView statusText;

  @Bindable
  protected ChatMessageVM viewModel;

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
  }
}
