/*
 * Data-binding code that shows an EmptyStateVm's description in the descText view of an
 * empty-state layout. Setting the vm through setVm or setVariable sets bit 1 in mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings later takes and clears the
 * flags under the object lock. If either bit was set, it writes the vm's desc, or null when there
 * is no vm, into descText.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.R;
import com.app.dream11.social.model.EmptyStateVm;
import com.garmeza.design.textview.D11TextView;

public class EmptyStateBindingImpl extends EmptyStateBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the iv_empty_state id to slot 2 of the three-slot array that mapBindings fills; slot 0
     * is the root layout and slot 1 is descText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_empty_state, 2);
    }

    public EmptyStateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, sViewsWithIds));
    }

    private EmptyStateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (D11TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.descText.setTag(null);
        setRootTag(view);
        // Replaces the -1 flags with 2 and schedules the first bind, so descText is written once
        // even before any vm is set, then receiving null.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 62 is handled, the same id setVm announces; any other id returns false
        // so the caller knows it was not consumed.
        if (62 != i) {
            return false;
        }
        setVm((EmptyStateVm) obj);
        return true;
    }

    public void setVm(EmptyStateVm emptyStateVm) {
        this.mVm = emptyStateVm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a setVm that lands during the
            // bind sets a fresh flag and causes another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyStateVm emptyStateVm = this.mVm;
        str = null;
        // Mask 3 covers the vm bit 1 and the invalidate bit 2; e.g. flags 2 after invalidateAll
        // gives 2 & 3 = 2, so the text is rewritten from the current vm.
        long j2 = 3 & j;
        if (j2 != 0 && emptyStateVm != null) {
            str = emptyStateVm.getDesc();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.descText, str);
        }
    }
}
