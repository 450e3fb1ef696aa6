/*
 * Base binding class for one row in a list of users who reacted, holding references to the row's
 * image, two buttons, icon and two text views. A generated subclass fills these in from the
 * inflated layout and binds them to mViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import com.app.dream11.chat.reaction.ChatReactionUserItemVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatReactionUserItemBinding extends androidx.databinding.ViewDataBinding {
  public final CircularImageView profileImage;
  public final D11Button primaryButton;
  public final D11Button secondaryButton;
  public final ImageView icon;
  public final D11TextView nameText;
  public final D11TextView subtitleText;
  /**
   * Bindable, so the generated subclass gets its own setter and can raise a change notification
   * when the row's view model is replaced.
   */
  @androidx.databinding.Bindable
  protected ChatReactionUserItemVM mViewModel;
  protected ChatReactionUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView profileImage, D11Button primaryButton, D11Button secondaryButton,
      ImageView icon, D11TextView nameText, D11TextView subtitleText) {
    // _localFieldCount is passed on so the base class can reserve slots for the observables this
    // layout registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }
}
