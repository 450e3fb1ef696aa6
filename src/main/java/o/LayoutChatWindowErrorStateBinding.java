/*
 * Binds an error layout inside a scroll view so that its action text carries the current click
 * listener. setClickListener stores the listener, marks a dirty bit and schedules a rebind, and
 * executeBindings later applies it to actionText. No observable fields are watched, so
 * onFieldChange always returns false.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.ui.CustomTextView;

public class LayoutChatWindowErrorStateBinding extends ChatWindowErrorStateBaseBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 1: click listener changed, bit 2: full rebind requested.
    private long mDirtyFlags;

    private LayoutChatWindowErrorStateBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CustomTextView) objArr[1]);
        this.mDirtyFlags = -1;
        ((ScrollView) objArr[0]).setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public LayoutChatWindowErrorStateBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects two views: index 0 is the root scroll view and index 1 the action
        // text.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, INCLUDES, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int i, Object obj) {
        // Only variable id 68, the id that setClickListener notifies, is handled.
        if (68 != i) {
            return false;
        }
        setClickListener((OnClickListener) obj);
        return true;
    }

    @Override
    public void setClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are cleared under the lock, so a listener set during this pass re-marks
            // them for the next one.
            this.mDirtyFlags = 0;
        }
        OnClickListener onClickListener = this.clickListener;
        // Mask 3 matches either bit: construction leaves 2, and a later setClickListener makes it
        // 3. With flags 0 the listener is not reapplied.
        if ((j & 3) != 0) {
            this.actionText.setOnClickListener(onClickListener);
        }
    }
}
