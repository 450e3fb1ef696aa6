/*
 * Abstract data-binding base for a group bottom-sheet row. It holds a bindable
 * GroupBottomSheetItemVM, which subclasses set through setViewModel.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.groups.GroupBottomSheetItemVM;

/** Base binding of a group bottom-sheet item row: holds the bound item view model. */
public abstract class GroupBottomSheetItemBinding extends ViewDataBinding {
    @Bindable
    protected GroupBottomSheetItemVM mViewModel;

    protected GroupBottomSheetItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public GroupBottomSheetItemVM getViewModel() {
        return mViewModel;
    }

    /**
     * getViewModel returns mViewModel, so it shows only what an implementation of this method
     * stores in that field.
     */
    public abstract void setViewModel(GroupBottomSheetItemVM viewModel);
}
