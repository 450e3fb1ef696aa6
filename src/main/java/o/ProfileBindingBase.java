/*
 * Base for suggested-person row bindings: it holds the four views a subclass binds (profile image,
 * user name, team name, action) and the bindable SuggestedPersonItem that subclasses set and read
 * during binding and click handling.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public abstract class ProfileBindingBase extends ViewDataBinding {
  public final CircularImageView ivProfilePic;
  public final D11TextView tvAction;
  public final D11TextView tvTeamName;
  public final D11TextView tvUserName;

  @Bindable
  protected SuggestedPersonItem mItem;

  /**
   * Fields are assigned by parameter, so the order in which a subclass passes the views decides
   * which view becomes which field.
   */
  protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView ivProfilePic, D11TextView tvUserName, D11TextView tvTeamName,
      D11TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
    this.tvUserName = tvUserName;
    this.tvTeamName = tvTeamName;
    this.tvAction = tvAction;
  }
}
