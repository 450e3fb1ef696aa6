/*
 * A data-binding base for a layout that has a title text, a subtitle text, a LinearLayout
 * container and a bindable view model slot. The constructor passes the binding component, the root
 * view and the local field count to ViewDataBinding, then keeps each child view in a final field.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;
import com.app.dream11.ui.CustomTextView;

public abstract class ExitOrBlockUserBinding
  extends ViewDataBinding
{
  public final CustomTextView subtitleText;
  public final CustomTextView titleText;
  public final LinearLayout container;
  @Bindable
  protected ExitOrBlockUserVM viewModel;
  
  protected ExitOrBlockUserBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText, CustomTextView subtitleText, LinearLayout container)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
  }
}
