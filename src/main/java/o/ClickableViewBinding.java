/*
 * Wires one clickable icon inside a root layout to a page model: the constructor maps the layout's
 * views, and executeBindings installs one click listener only on a full invalidation. Clicks go
 * through onClick, which reads the current pageModel when it runs. setPageModel and onFieldChange
 * record changes in dirtyFlags under the instance lock; executeBindings takes and clears those
 * flags under the same lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

/**
 * Binding that sends clicks on actionIcon to the current pageModel's listener. Bit 1 marks a
 * pageModel change and bit 2 a full invalidation.
 */
public class ClickableViewBinding extends ClickableViewBaseBinding implements ClickCallback.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps view ids to binding-array indices 2 to 4; these views are located by mapBindings but
     * get no expressions here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final View.OnClickListener callback;

    static {
        sViewsWithIds.put(2131363465, 2);
        sViewsWithIds.put(2131363721, 3);
        sViewsWithIds.put(2131363200, 4);
    }

    public ClickableViewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Five array slots: index 0 is the root layout and index 1 the icon, both passed to the
        // superclass; indices 2 to 4 come from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDED_LAYOUTS, sViewsWithIds));
    }

    private ClickableViewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One registration slot, id 0, observes the pageModel.
        super(dataBindingComponent, view, 1, (ImageView) objArr[1], (androidx.appcompat.widget.LinearLayoutCompat) objArr[0]);
        this.actionIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // This binding is passed as the ClickCallback.Listener, so icon clicks arrive at onClick
        // below, which ignores the id argument.
        this.callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only the install bit is set. The click handler reads pageModel when clicked, so
            // pageModel changes need no rebinding.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until the first executeBindings clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 62 is the pageModel variable id. Any other id is rejected with false.
        if (62 != i) {
            return false;
        }
        setPageModel((StreamingQualityPageModel) obj);
        return true;
    }

    public void setPageModel(StreamingQualityPageModel pageModel) {
        updateRegistration(0, pageModel);
        this.pageModel = pageModel;
        synchronized (this) {
            // ORed rather than assigned so a pending invalidation bit is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only registration, so changes reported from any other slot are not
        // handled.
        if (i != 0) {
            return false;
        }
        return onPageModelChanged(i2);
    }

    private boolean onPageModelChanged(int i) {
        // Only property id 0, a whole-object change, marks the model dirty; other property ids
        // return false and cause no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and cleared together under the lock, so a change during binding
            // sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        // A pass triggered only by bit 1 does no view work, because the listener never changes.
        if ((flags & 2) != 0) {
            this.actionIcon.setOnClickListener(this.callback);
        }
    }

    @Override // o.ClickCallback.Listener
    public final void onClick(int i, View view) {
        // Copied into a local so the null check and the callback lookup use the same model even if
        // setPageModel runs meanwhile.
        StreamingQualityPageModel pageModel = this.pageModel;
        boolean z = true;
        if (!(pageModel != null)) {
            z = false;
        }
        if (z) {
            StreamingQualityPageModel.Callback listener = pageModel.getCallback();
            // With no model or no callback set, the click is ignored.
            if (listener != null) {
                listener.onEvent();
            }
        }
    }
}
