/*
 * Data-binding class that keeps one ExpandableViewModel and pushes its expanded
 * ObservableField<Boolean> into the ZoomView through ExpandBindingAdapter.setExpanded. Changes
 * arrive through setViewModel, setVariable or the observable callbacks routed by onFieldChange,
 * and each sets bits in mDirtyFlags under the object's lock. executeBindings then reads and clears
 * those bits in one step and rebinds. Bit 1 stands for the expanded field, bit 2 for the view
 * model, and bit 4 for a full rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.pdfviewer.ZoomView;

/**
 * Binds a view model's expanded state onto the zoom view.
 */
public class ZoomContentBinding extends ContentBindingBase {
    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots of the array that mapBindings returns; it is filled in the static
     * block below.
     */
    private static final SparseIntArray sIdsMap;
    /**
     * Bit set of pending rebinds; after construction, every read and write of it happens inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    public ZoomContentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots are mapped; slot 0 is the root frame and slot 1 the progress bar.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includedLayouts, sIdsMap));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsMap = sparseIntArray;
        // These two view ids go to slot 2, the ZoomView, and slot 3, the LinearLayout, matching
        // the casts in the private constructor.
        sparseIntArray.put(2131363062, 2);
        sIdsMap.put(2131363061, 3);
    }

    private ZoomContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Two observable registrations are reserved: 0 for the expanded field and 1 for the view
        // model.
        super(dataBindingComponent, view, 2, (LinearLayout) objArr[3], (ZoomView) objArr[2], (ProgressBar) objArr[1]);
        // Starts with all bits set, so the binding counts as pending even before invalidateAll
        // narrows the flags to 4.
        this.mDirtyFlags = -1L;
        ((FrameLayout) objArr[0]).setTag(null);
        this.zoomView.setTag(null);
        setRootTag(view);
        // Schedules the first pass, so the ZoomView gets setExpanded(null) even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means "rebind everything" and falls inside the mask 7 used in executeBindings.
            this.mDirtyFlags = 4L;
        }
        // Only schedules the pass; the flags are read later, in executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags; any later change sets
            // a bit again.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 78 is accepted; any other id returns false so the caller can try
        // elsewhere.
        if (78 != i) {
            return false;
        }
        // The cast throws ClassCastException if the value under id 78 is not an
        // ExpandableViewModel; null passes and clears the model.
        setViewModel((ExpandableViewModel) obj);
        return true;
    }

    public void setViewModel(ExpandableViewModel expandableViewModel) {
        // Re-registers slot 1 so changes from the old view model stop triggering rebinds.
        updateRegistration(1, expandableViewModel);
        this.expandableViewModel = expandableViewModel;
        synchronized (this) {
            // Bit 2 lies inside mask 7, so the next pass re-reads expanded from the new model, or
            // passes null if the model is null.
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that variable 78 changed, before the rebind is
        // requested.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Slot numbers here must match the updateRegistration calls: 0 for expanded, 1 for
                // the view model.
                return onExpandedChanged(i2);
            case 1:
                return onViewModelChanged(i2);
            default:
                return false;
        }
    }

    /**
     * Callback for slot 0; setting bit 1 makes executeBindings re-read the Boolean, and returning
     * true marks the change as handled.
     */
    private boolean onExpandedChanged(int i) {
        // Only a whole-object change (field id 0) marks dirty; other field ids are ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern as onExpandedChanged, but for slot 1 and bit 2.
     */
    private boolean onViewModelChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        ObservableField<Boolean> observableField;
        long j;
        synchronized (this) {
            // Copying and clearing under one lock means a change that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExpandableViewModel expandableViewModel = this.expandableViewModel;
        Boolean bool = null;
        // Any of bits 1, 2 or 4 (mask 7) triggers a rebind of the expanded state.
        long j2 = 7 & j;
        // Example: with only bit 1 set, j = 1 and 1 & 7 = 1, so the field is re-read and pushed to
        // the view; with j = 0, both blocks are skipped.
        if (j2 != 0) {
            if (expandableViewModel != null) {
                observableField = expandableViewModel.getExpanded();
            } else {
                observableField = null;
            }
            // Re-registered on every rebind so a swapped view model or field is observed; a null
            // field unregisters slot 0.
            updateRegistration(0, observableField);
            if (observableField != null) {
                bool = observableField.get();
            }
        }
        // Uses the same mask as above, so both blocks run together or not at all.
        if (j2 != 0) {
            // A null view model or field passes null to the adapter.
            ExpandBindingAdapter.setExpanded(this.zoomView, bool);
        }
    }
}
