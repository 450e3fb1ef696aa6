/*
 * The constructor fixes the three views, while the message model sits in a protected field that
 * nothing in this class assigns, so getVm returns null unless a subclass writes viewModel.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/** Holds the bound views and the message model of the GIF message bindings (another user's GIF). */
public abstract class ChatGifMessageBaseBinding extends ViewDataBinding {
  public final LinearLayout gifContainer;
  public final CircularImageView profileImage;
  public final CustomTextView senderNameText;

  @Bindable
  protected ChatMessageVM viewModel;

  protected ChatGifMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gifContainer, CircularImageView profileImage, CustomTextView senderNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifContainer = gifContainer;
    this.profileImage = profileImage;
    this.senderNameText = senderNameText;
  }

  /**
   * A plain read of viewModel; this class declares no setter for it.
   */
  public ChatMessageVM getVm() {
    return viewModel;
  }
}
