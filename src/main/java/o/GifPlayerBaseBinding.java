/*
 * Base of the generated data binding for the GIF player layout, exposing its media view and the
 * bound message model.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.Dream11GPHMediaView;

/** Holds the GIF view and the GIF model of the layout_gif_player bindings. */
public abstract class GifPlayerBaseBinding extends ViewDataBinding {
  public final Dream11GPHMediaView gifView;

  /**
   * Null until a model is set; getGifModel returns it with no fallback.
   */
  @Bindable
  protected GifMessageVM gifModel;

  protected GifPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Dream11GPHMediaView gifView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifView = gifView;
  }

  public abstract void setGifModel(GifMessageVM gifModel);

  public GifMessageVM getGifModel() {
    return gifModel;
  }
}
