/*
 * Data-binding base for a row showing another user's text message. The constructor hands the first
 * three arguments to ViewDataBinding and keeps the picture, reactions, text, timestamp and sender
 * views in final public fields. The bindable mViewModel holds the ChatMessageVM that getViewModel
 * returns, which is null until a subclass sets it.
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

/** Holds the bound views and the message model of the text message bindings (another user's text). */
public abstract class ChatMessageBindingBase extends ViewDataBinding {
  public final CircularImageView profilePic;
  public final LinearLayout reactionsLayout;
  public final LinkableCustomTextView messageText;
  public final CustomTextView timestampText;
  public final CustomTextView senderNameText;

  @Bindable
  protected ChatMessageVM mViewModel;

  /**
   * The five views are assigned once here and the fields are final, so a caller may keep a
   * reference to any of them for the binding's whole life.
   */
  protected ChatMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView profilePic, LinearLayout reactionsLayout, LinkableCustomTextView messageText,
      CustomTextView timestampText, CustomTextView senderNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePic = profilePic;
    this.reactionsLayout = reactionsLayout;
    this.messageText = messageText;
    this.timestampText = timestampText;
    this.senderNameText = senderNameText;
  }

  public ChatMessageVM getViewModel() {
    return mViewModel;
  }
}
