/*
 * Adapter view holder built on the root view of a data binding; the binding object itself is not
 * kept.
 */
package o;

import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

public class NavigationModeViewHolder extends BaseAdapter.ViewHolder {

    public NavigationModeViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
