/*
 * Data binding for a layout that only looks up views and binds no variables. The static table
 * gives four view ids slots 1 to 4 in the array that mapBindings fills, and slot 0 holds the root
 * ConstraintLayout. The constructor clears the root's tag, tags the root view and marks the
 * binding dirty. executeBindings only resets that dirty state, which hasPendingBindings reports.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

public class ActivityBinding extends ActivityBindingBase {
    /**
     * Maps each view id to its slot in the mapped-view array, so the 5 passed to mapBindings must
     * exceed the highest slot, 4.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.app.dream11Pro.R.id.appBar, 1);
        sViewsWithIds.put(com.app.dream11Pro.R.id.rootContainer, 2);
        sViewsWithIds.put(com.app.dream11Pro.R.id.selectorsFragmentContainer, 3);
        sViewsWithIds.put(com.app.dream11Pro.R.id.constraintSelectorResult, 4);
    }

    public ActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        // Set to all bits before invalidateAll narrows it to 1, so the binding counts as pending
        // from the moment it is built.
        this.dirtyFlags = -1;
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    /**
     * There are no variables or observed fields, so binding only clears the flag, and
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
