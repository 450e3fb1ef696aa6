/*
 * Data binding for a panel layout whose only bound variable is a click listener for its button.
 * setClickListener, or setVariable with id 67, stores the listener, sets a dirty bit and requests
 * a rebind. executeBindings later reads and clears the dirty bits under the object lock. It
 * applies the listener only when a relevant bit is set: bit 1 means the listener changed and bit 2
 * means a full refresh.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11Pro.R;
import com.garmeza.design.button.D11Button;

public class ButtonPanelBinding extends PanelBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final D11Button button;
    private long dirtyFlags;

    public ButtonPanelBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects five views: the root and the button, plus the three ID-mapped views
        // that sViewsWithIds places in slots 2 to 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ButtonPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        // Starts with every bit set; invalidateAll below immediately narrows it to the
        // full-refresh bit 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        D11Button d11Button = (D11Button) objArr[1];
        this.button = d11Button;
        d11Button.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (67 != i) {
            return false;
        }
        setClickListener((View.OnClickListener) obj);
        return true;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 covers both bits, so either a new listener (1) or a full refresh (2) reassigns
        // it. For example, after setClickListener the flags are 1, and 1 & 3 is nonzero.
        if ((j & 3) != 0) {
            this.button.setOnClickListener(onClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline, 2);
        sparseIntArray.put(R.id.skipDivider, 3);
        sparseIntArray.put(R.id.topDivider, 4);
    }
}
