/*
 * Data-binding implementation for a layout with a root ConstraintLayout, an ImageView, a Lottie
 * animation view and a ViewPager; one bound ImageModel variable drives the ImageView's image.
 * Setting the variable or invalidating marks dirty bits under the instance lock and requests a
 * rebind, and executeBindings later consumes those bits and applies the model's image resource.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;

public class LottiePagerBindingImpl extends LottiePagerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  
  /**
   * Maps view ids to their slots in the four-element array from mapBindings: slot 2 becomes the
   * Lottie view and slot 3 the ViewPager.
   */
  private static final SparseIntArray sViewIds;
  
  // bit 0: the bound model changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    sparseIntArray.put(2131361912, 2);
    sViewIds.put(2131362899, 3);
  }
  
  public LottiePagerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, LottiePagerBinding.mapBindings(paramDataBindingComponent, paramView, 4, includedLayouts, sViewIds));
  }
  
  private LottiePagerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (Dream11LottieAnimationView)paramArrayOfObject[2], (ImageView)paramArrayOfObject[1], (ViewPager)paramArrayOfObject[3]);
    // Tags on the ImageView and the root are cleared once mapBindings has used them to fill slots
    // 1 and 0.
    this.imageView.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    // Schedules a first binding pass, so the image is applied even if no model is ever set.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 instead of OR-ing drops a pending bit 0, which does no harm because
      // executeBindings acts when either bit is set.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Only variable id 71 is handled; any other id returns false.
    if (71 == paramInt) {
      setEnabled((ImageModel)paramObject);
      return true;
    } 
    return false;
  }
  
  public void setEnabled(ImageModel paramImageModel) {
    this.mEnabled = paramImageModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ImageModel enabled = this.mEnabled;
    // Mask 3 covers both dirty bits. For example, flags 2 from invalidateAll gives 2 & 3 = 2, so
    // the image is set. With a null model, resource 0 is passed.
    long l1 = 3L & l;
    int i = 0;
    if (l1 != 0L && enabled != null)
      i = enabled.getImageRes(); 
    if (l1 != 0L)
      ImageBindingAdapters.setImageResource(this.imageView, i); 
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
