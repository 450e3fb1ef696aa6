/*
 * Data binding base for the text-action sheet. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, and keeps the container layout and four text
 * views as public final fields. The view model sits in a protected @Bindable field, so layouts can
 * bind to it, and subclasses set it through setViewModel.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

/** The bound views and the view model of the text-action sheet (TextActionBinding). */
public abstract class BaseTextActionBinding extends ViewDataBinding {
  public final ConstraintLayout labelText;
  public final D11TextView messageText;
  public final D11TextView titleText;
  public final D11TextView fourthText;
  public final D11TextView positiveButton;
  @Bindable
  protected TextActionViewModel mViewModel;

  protected BaseTextActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout labelText,
      D11TextView messageText, D11TextView titleText, D11TextView fourthText, D11TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.messageText = messageText;
    this.titleText = titleText;
    this.fourthText = fourthText;
    this.positiveButton = positiveButton;
  }

  public abstract void setViewModel(TextActionViewModel viewModel);
}
