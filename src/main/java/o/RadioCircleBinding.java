/*
 * Binds a row made of a constraint layout, an image view and a text view to a
 * StreamingQualityItemVm. Setters and change callbacks set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then swaps the flags for zero and updates only the
 * views whose bits are set. The item's observable isActive field picks the active or plain circle
 * drawable, its text fills the text view, and on a full invalidation the root gets the click
 * callback.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

public class RadioCircleBinding
  extends DataBindingBase
  implements ClickHandler.Listener
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private final ConstraintLayout constraintLayout;
  // 1: active state changed, 2: item changed, 4: initial bind
  private long mDirtyFlags = -1L;
  private final ClickCallback mCallback;
  
  static
  {
    sViewsWithIds.put(2131363674, 3);
  }
  
  public RadioCircleBinding(DataBindingComponent indexInSource, View mappedBindings)
  {
    // mapBindings walks the view tree into 4 slots; slot 0 is the root, slot 1 the text view and
    // slot 2 the image view taken by the private constructor.
    this(indexInSource, mappedBindings, mapBindings(indexInSource, mappedBindings, 4, sIncludes, sViewsWithIds));
  }
  
  private RadioCircleBinding(DataBindingComponent indexInSource, View existing, Object[] localizationMap)
  {
    super(indexInSource, existing, 2, (ImageView)localizationMap[2], (D11TextView)localizationMap[1]);
    this.constraintLayout = ((ConstraintLayout)localizationMap[0]);
    this.constraintLayout.setTag(null);
    this.imageView.setTag(null);
    this.textView.setTag(null);
    setRootTag(existing);
    // Created once here and attached to the root by executeBindings whenever bit 4 is set.
    this.mCallback = new ClickHandler(this, 1);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigning 4 instead of OR-ing is enough, because every view update in executeBindings
      // tests a mask that includes bit 4.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int id, Object value)
  {
    // 46 is the id that setItem also announces; any other id is reported as not handled.
    if (46 == id)
    {
      setItem((StreamingQualityItemVm)value);
      return true;
    }
    return false;
  }
  
  public void setItem(StreamingQualityItemVm item)
  {
    // Registering the item as slot 1 sends its change callbacks to onChangeField1. Views change
    // only when executeBindings later runs.
    updateRegistration(1, item);
    this.tintModeValue = item;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int i)
  {
    switch (localFieldId)
    {
    // Slot 0 is the item's isActive field, registered in executeBindings; slot 1 is the item
    // itself.
    case 0:
      return onChangeField0(i);
    case 1:
      return onChangeField1(i);
    }
    return false;
  }
  
  private boolean onChangeField0(int i)
  {
    // Only change id 0 sets the bit; any other id is ignored and false is returned.
    if (i == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeField1(int i)
  {
    if (i == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Taking and clearing the flags under the lock lets changes that arrive during binding set
      // new bits for another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    StreamingQualityItemVm item = this.tintModeValue;
    ObservableField<Boolean> itemIsActive = null;
    Drawable fullDrawable = null;
    long stringText = 7L & dirtyFlags;
    // Any of the three low bits means the drawable must be recomputed; for example, setItem leaves
    // 2, and 7 & 2 is nonzero.
    if (stringText != 0L)
    {
      if (item != null) {
        itemIsActive = item.getIsActive();
      }
      // Registering slot 0 again on each drawable pass makes the binding observe the current
      // item's isActive field, and null is passed when there is no item.
      updateRegistration(0, itemIsActive);
      // A missing item or a null value unboxes to false, which selects the plain circle drawable.
      boolean itemIsActive1 = ViewDataBinding.safeUnbox(itemIsActive != null ? itemIsActive.get() : null);
      if (stringText != 0L)
      {
        if (itemIsActive1) {
          dirtyFlags |= 16L;
        } else {
          dirtyFlags |= 8L;
        }
      }
      Context drawableContext = null;
      if (itemIsActive1) {
        drawableContext = this.imageView.getContext();
      } else {
        drawableContext = this.imageView.getContext();
      }
      int drawableResource = 0;
      if (itemIsActive1) {
        drawableResource = R.drawable.ic_radio_circle_active;
      } else {
        drawableResource = R.drawable.ic_radio_circle;
      }
      fullDrawable = AppCompatResources.getDrawable(drawableContext, drawableResource);
    }
    String text = null;
    // Text depends only on the item and on the initial bind, so a change to isActive alone (bit 1)
    // leaves the text view alone.
    if ((6L & dirtyFlags) != 0L) {
      if (item != null) {
        text = item.getText();
      }
    }
    if ((4L & dirtyFlags) != 0L) {
      ClickBindings.setOnClick(this.constraintLayout, this.mCallback);
    }
    if ((7L & dirtyFlags) != 0L) {
      ViewBindingAdapter.setBackground(this.imageView, fullDrawable);
    }
    if ((6L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  
  /**
   * Returns null on every path; when the item and its tint-mode holder are both present, the
   * holder is first applied to the item.
   */
  @Override
  public final BindingRoot prepareBinding()
  {
    StreamingQualityItemVm item = this.tintModeValue;
    boolean hasItem = false;
    if (item != null) {
      hasItem = true;
    }
    if (hasItem)
    {
      hasItem = false;
      TintModeHolder tintModeHolder = item.getTintMode();
      if (tintModeHolder != null) {
        hasItem = true;
      }
      if (!hasItem) {
        return null;
      }
      tintModeHolder.apply(item);
    }
    return null;
  }
}
