/*
 * Binds one IconPopupItem to its row. setPopupItem or setVariable stores the item and marks it
 * dirty; executeBindings later copies the icon, title and visibility into the views. A click on
 * the row reaches values, which forwards the item to its listener. The dirty flags, guarded by
 * synchronized blocks, decide which of these steps a pass performs.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.R;
import com.garmeza.design.textview.D11TextView;

public class PopupMenuItemBindingImpl extends PopupMenuItemBinding implements BindingOnClickListener.values {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback;
    /**
     * Zero means nothing is pending; the -1 set at construction is replaced at once by
     * invalidateAll.
     */
    private long mDirtyFlags;
    private final RelativeLayout relativeLayout;

    static {
        // The text layout has an id but no binding expression; it takes slot 5 of the six mapped
        // views.
        sViewsWithIds.put(R.id.text_layout, 5);
    }

    public PopupMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the six tagged views under root into an array whose slots are fixed
        // by the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopupMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 3 are the icon, row and title the base class keeps; slot 0 is the root
        // LinearLayout, and slot 4 is the RelativeLayout whose visibility is bound.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (D11TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.popupItemIcon.setTag(null);
        this.popupItemRow.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[4];
        this.relativeLayout.setTag(null);
        this.popupItemTitle.setTag(null);
        setRootTag(root);
        // The listener calls back into values with id 1, which values ignores.
        this.mCallback = new BindingOnClickListener(this, 1);
        // Schedules the first full pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, which also attaches the click listener in
            // executeBindings; mask 3 covers both bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 59, the items property, is accepted; any other id returns false.
        if (59 != variableId) {
            return false;
        }
        setPopupItem((IconPopupItem) variable);
        return true;
    }

    public void setPopupItem(IconPopupItem items) {
        this.popupItem = items;
        // The item is stored outside the lock; only the flag update is synchronized.
        synchronized (this) {
            // Bit 1 marks only the items as changed, leaving the click listener alone.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int imageRes = 0;
        String text = null;
        Boolean visible = null;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // them again and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IconPopupItem items = this.popupItem;
        // With no items the views are still updated, with image 0, null text and null visibility.
        if (!((dirtyFlags & 3) == 0 || items == null)) {
            imageRes = items.getIcon();
            text = items.getTitle();
            visible = items.getVisible();
        }
        // Example: after invalidateAll the flags are 2, so 2 & 3 and 2 & 2 are both nonzero, and
        // the pass updates the views and attaches the listener. After setPopupItem alone the flags
        // are 1, so only the views change.
        if ((dirtyFlags & 3) != 0) {
            PopupMenuItemBindingAdapters.setIcon(this.popupItemIcon, imageRes);
            // Visibility goes to the RelativeLayout in slot 4, not to the clickable row.
            PopupMenuItemBindingAdapters.setVisible(this.relativeLayout, visible);
            TextViewBindingAdapter.setText(this.popupItemTitle, text);
        }
        // The listener is attached only on a full rebind, not on every item change.
        if ((dirtyFlags & 2) != 0) {
            this.popupItemRow.setOnClickListener(this.mCallback);
        }
    }

    // click callback for the bound item
    @Override
    public final void values(int i, View view) {
        // The field is read once into a local, so it can't change between the null check and the
        // call; with no item or no listener a click does nothing.
        ClickablePopupItem item = this.popupItem;
        boolean hasItem = item != null;
        if (hasItem) {
            PopupItemListener listener = item.getListener();
            if (listener != null) {
                listener.onPopupItemClick(item);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so field changes never trigger a
        // rebind.
        return false;
    }
}
