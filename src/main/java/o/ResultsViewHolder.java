package o;

import androidx.databinding.ViewDataBinding;

import com.garmeza.androidhelpers.adapters.BaseAdapter;

/** A passes-sheet row's holder whose view is a binding's root; it keeps the binding (PositionClickListener's section and pass rows). */
public class ResultsViewHolder extends BaseAdapter.ViewHolder {
    private final ViewDataBinding binding;

    public ResultsViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
