/*
 * Abstract base for a GIF picker bottom sheet binding: it keeps final references to its eight
 * views, among them the search field, the GIF grid, clear and back buttons and a tab layout, plus
 * a bindable GifBottomSheetVM. The constructor only stores the views a subclass hands over.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;

import com.app.dream11.chat.viewmodels.GifBottomSheetVM;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTabLayout;
import com.giphy.sdk.ui.views.GiphyGridView;

public abstract class GifBottomSheetBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomEditTextView searchEditText;
  @NonNull
  public final GiphyGridView gifGridView;
  @NonNull
  public final ImageView clearButton;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final CustomTabLayout tabLayout;
  @NonNull
  public final View divider;
  /**
   * Bindable so that a subclass setting it can notify observers; nothing in this class reads it.
   */
  @Bindable
  protected GifBottomSheetVM mViewModel;

  protected GifBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextView searchEditText, GiphyGridView gifGridView, ImageView clearButton,
      ImageView backButton, CoordinatorLayout coordinatorLayout, LinearLayout contentLayout,
      CustomTabLayout tabLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.gifGridView = gifGridView;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.divider = divider;
  }
}
