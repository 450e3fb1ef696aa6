/*
 * List-row holder built from a data binding: the binding's root becomes the row's view, and the
 * binding itself is kept so callers can set its variables.
 */
package o;

import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/** A list row's holder whose view is a binding's root; it keeps the binding (LayoutViewHolderFactory's plain rows). */
public class DataBindingHolder extends BaseAdapter.ViewHolder {
    private final ViewDataBinding binding;

    public DataBindingHolder(ViewDataBinding binding) {
        // The base holder gets the root view, so the adapter works with the same view the binding
        // fills.
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
