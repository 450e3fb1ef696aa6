package app;

import androidx.databinding.ViewDataBinding;

/**
 * List item that hands one view model to a data binding when bound.
 */
public class ViewModelBindingItem<VM> extends BindingItem {
    private final VM value;

    public ViewModelBindingItem(int type, VM value){
        super(type);
        this.value=value;

    }

    @Override
    protected void bind(ViewDataBinding viewDataBinding) {
        // 62 is the generated binding variable id that receives the item
        viewDataBinding.setVariable(62,value);
        viewDataBinding.executePendingBindings();
    }
}
