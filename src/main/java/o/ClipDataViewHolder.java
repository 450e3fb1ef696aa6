/*
 * Passes the binding's root view to the base holder and keeps the binding itself, so code that
 * binds a row can reach the binding's variables through getBinding.
 */
package o;

import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/** A pass-benefits row's holder whose view is a binding's root; it keeps the binding (PositionClickListener's benefit rows). */
public class ClipDataViewHolder extends BaseAdapter.ViewHolder {
    private final ViewDataBinding binding;

    public ClipDataViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
