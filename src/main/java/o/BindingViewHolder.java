/*
 * Wraps a data-binding object in a list view holder whose item view is the binding's root, and
 * exposes the binding so an adapter can rebind it for each position.
 */
package o;

import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder
  extends BaseAdapter.ViewHolder
{
  private final ViewDataBinding binding;
  
  public BindingViewHolder(ViewDataBinding viewDataBinding)
  {
    super(viewDataBinding.getRoot());
    Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
    this.binding = viewDataBinding;
  }
  
  public final ViewDataBinding getBinding()
  {
    return this.binding;
  }
}
