/*
 * Binds a nullable Long timestamp into a single text view shown as a date header. setTimestamp and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and updates the view when either one is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.dream11.ui.CustomTextView;

public class TimestampBinding extends TimestampBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;
    @NonNull
    private final CustomTextView timestampView;

    /**
     * Bit 1 marks a new timestamp and bit 2 a full invalidation; the starting -1 is replaced by 2
     * in the constructor.
     */
    private long mDirtyFlags = -1L;
    public TimestampBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no includes or id map: slot 0 is the root FrameLayout and slot 1 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private TimestampBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.timestampView = (CustomTextView) bindings[1];
        this.timestampView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is accepted, and its value must be a Long or null, or the cast fails.
        if (62 == variableId) {
            setTimestamp((Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long timestamp = this.timestamp;
        // Mask 3 covers both bits, and a null timestamp is still passed to setDateHeader.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomTextView.setDateHeader(this.timestampView, timestamp);
        }
    }
}
