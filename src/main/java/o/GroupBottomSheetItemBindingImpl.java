/*
 * Binds a group bottom sheet item view model to a clickable frame layout through the data binding
 * framework. The only bound behavior is a click listener that forwards taps to the view model's
 * handler. Setting or changing the view model sets bit 0x1 of the dirty mask, while invalidateAll
 * sets 0x2. executeBindings takes and clears the mask under the lock and attaches the listener
 * only when bit 0x2 is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.groups.GroupBottomSheetItemVM;

public class GroupBottomSheetItemBindingImpl extends GroupBottomSheetItemBinding implements BindingClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout container;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags;
    
    static {
        // Three view ids are mapped to binding slots 1 to 3 so mapBindings can locate those views;
        // this class keeps no references to them.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362796, 1);
        GroupBottomSheetItemBindingImpl.sViewsWithIds.put(2131363612, 2);
        GroupBottomSheetItemBindingImpl.sViewsWithIds.put(2131362808, 3);
    }
    
    public GroupBottomSheetItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Maps four slots: the root at index 0 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, GroupBottomSheetItemBindingImpl.sIncludes, GroupBottomSheetItemBindingImpl.sViewsWithIds));
    }
    
    private GroupBottomSheetItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        (this.container = (FrameLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // A single click listener with source id 1 is created per binding and routes taps back to
        // onBindingClick.
        this.mCallback = new BindingClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests the full pass that attaches the click listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Variable id 46 is the only one accepted; any other id returns false.
        if (46 == variableId) {
            this.setViewModel((GroupBottomSheetItemVM)variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
    
    public void setViewModel(final GroupBottomSheetItemVM viewModel) {
        // Slot 0 registration routes the view model's change notifications to onFieldChange.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 46 that setVariable accepts.
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeViewModel(fieldId);
    }
    
    private boolean onChangeViewModel(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only on a full rebind. A new view model needs no re-attach,
        // because onBindingClick reads mViewModel when the tap happens.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.container.setOnClickListener(this.mCallback);
        }
    }
    
    @Override
    public final void onBindingClick(final int sourceId, final View view) {
        // Reads whatever view model is bound at tap time; with no view model or no handler, the
        // tap does nothing.
        final GroupBottomSheetItemVM viewModel = this.mViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            final GroupBottomSheetItemVM.Handler handler = viewModel.getHandler();
            final boolean hasHandler = handler != null;
            if (hasHandler) {
                handler.onItemClicked(viewModel);
            }
        }
    }
}
