/*
 * Base list adapter that fills rows through data binding. Each holder must be a BindingViewHolder,
 * and subclasses set the row's values for a position in bind. If any step of binding throws,
 * including the cast of a holder of another type, the row is hidden and shrunk to zero size, and
 * the exception goes no further.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public abstract class DataBindingAdapter
  extends BaseAdapter
{
  /**
   * Receives the holder's binding after its old listeners are removed; pending bindings are
   * executed as soon as it returns.
   */
  public abstract void bind(ViewDataBinding binding, int position);
  
  @Override
  public void onBindVH(BaseAdapter.ViewHolder holder, int position)
  {
    Intrinsics.checkNotNullParameter(holder, "holder");
    ViewDataBinding binding;
    try
    {
      binding = ((BindingViewHolder)holder).getBinding();
      // Drops listeners tied to the item this reused row showed before, so later changes to that
      // item no longer update the row.
      binding.unbind();
      bind(binding, position);
      // Applies the new values now rather than waiting for the next scheduled binding pass.
      binding.executePendingBindings();
      return;
    }
    catch (Exception e)
    {
      // Hide the row when binding fails
      holder.setIsRecyclable(false);
      // The holder is kept out of recycling, so the collapsed view is not reused for another position.
      holder.itemView.setVisibility(View.GONE);
      // If the view already has layout params, zeroing their height is enough. Otherwise new
      // zero-size params are set for the three container types checked below, and any other view
      // is only made GONE.
      if (holder.itemView.getLayoutParams() != null)
      {
        holder.itemView.getLayoutParams().height = 0;
        return;
      }
      if (holder.itemView instanceof LinearLayout)
      {
        ((LinearLayout)holder.itemView).setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(0, 0));
        return;
      }
      if (holder.itemView instanceof RelativeLayout)
      {
        ((RelativeLayout)holder.itemView).setLayoutParams((ViewGroup.LayoutParams)new RelativeLayout.LayoutParams(0, 0));
        return;
      }
      if ((holder.itemView instanceof FrameLayout))
      {
        ((FrameLayout)holder.itemView).setLayoutParams((ViewGroup.LayoutParams)new FrameLayout.LayoutParams(0, 0));
      }
    }
  }
}
