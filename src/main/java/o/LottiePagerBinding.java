/*
 * Holds final references to an animation view, an image view and a pager, all set once by the
 * constructor. It also holds a separate image model field, and subclasses implement the abstract
 * setEnabled, which takes an image model.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;

/** The bound views of the Lottie pager layout and the image model it shows (LottiePagerBindingImpl). */
public abstract class LottiePagerBinding extends ViewDataBinding {
  public final Dream11LottieAnimationView animationView;
  public final ImageView imageView;
  public final ViewPager viewPager;
  @Bindable
  protected ImageModel mEnabled;

  protected LottiePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Dream11LottieAnimationView animationView, ImageView imageView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.imageView = imageView;
    this.viewPager = viewPager;
  }

  public abstract void setEnabled(ImageModel enabled);
}
