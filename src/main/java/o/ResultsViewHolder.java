/*
 * Adapts a data binding to BaseAdapter's ViewHolder by passing the binding's root view to the
 * superclass; the binding itself is not kept.
 */
package o;

import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/** A passes-sheet row's holder whose view is a binding's root (PositionClickListener's section and pass rows). */
public class ResultsViewHolder extends BaseAdapter.ViewHolder {
    public ResultsViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
