/*
 * Binding for a layout with no bound variables: the constructor has mapBindings locate the root
 * LinearLayout and the view with id popup_layout, clears the root's tag and schedules a first
 * pass. That pass writes nothing to any view and only resets dirtyFlags, so its sole effect is
 * that hasPendingBindings turns false.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

public class ViewPopupMenuBottomSheetBinding extends PopupMenuSheetBinding {
    
    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final  android.util.SparseIntArray sViewsWithIds  = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popup_layout, 1);
    }
    
    private long dirtyFlags = -1L;


    public ViewPopupMenuBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and popup_layout at 1, which this class does not keep.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        
    }
    private  ViewPopupMenuBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable is tracked; any non-zero value keeps
                // hasPendingBindings true.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
