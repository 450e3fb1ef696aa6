/*
 * Data-binding base for a screen with a ConstraintLayout root and four text views, each exposed as
 * a final field for direct access.
 */
package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

public abstract class ScreenBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final D11TextView firstText;

  public final D11TextView secondText;

  public final D11TextView thirdText;

  public final D11TextView fourthText;

  /**
   * Marked Bindable so that the binding can observe changes to the model through its generated
   * property id.
   */
  @Bindable
  protected ContentModel model;

  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, D11TextView firstText, D11TextView secondText,
      D11TextView thirdText, D11TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
