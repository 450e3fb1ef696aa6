/*
 * Data binding for a layout that holds one PendingRequestCarousalComponent and gets its values
 * from a PendingRequestCarousalVM. mDirtyFlags holds one bit per source: 0x1 for the refresh-data
 * field, 0x2 for the view model, 0x4 for the chat-list-filled field and 0x8 for a full invalidate.
 * Setters and field-change callbacks set bits under the object lock and request a rebind.
 * executeBindings takes and clears the bits, reads only the view-model values those bits cover,
 * and pushes them to the component through PendingRequestBindingAdapters.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.chat.chatlist.PendingRequestCarousalVM;
import com.app.dream11.social.pendingrequest.PendingRequestCarousalComponent;

public class PendingRequestCarousalBinding extends PendingRequestCarousalBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at all bits set. The constructor's invalidateAll then replaces this with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The count 1 is the number of views mapped from the root. bindings[0] is the carousal
     * component passed to the private constructor.
     */
    public PendingRequestCarousalBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * The value 3 passed to super is the number of observed local fields (0 refresh data, 1 view
     * model, 2 chat-list filled). invalidateAll runs last, so the first executeBindings covers
     * every binding.
     */
    private PendingRequestCarousalBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 3, (PendingRequestCarousalComponent) bindings[0]

        );
        this.pendingRequestCarousalComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in both masks used by executeBindings (0xb and 0xe), so both adapter calls run on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((PendingRequestCarousalVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model as local field 1, so its own change events set bit 0x2. It also
     * marks 0x2 dirty now, which reruns both adapter calls, because 0x2 is in both masks.
     */
    public void setViewModel(PendingRequestCarousalVM ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Maps each registered local field id to its dirty bit. Only fieldId 0, a whole-object change,
     * marks the binding dirty. Other property ids return false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshData(fieldId);
            case 1 :
                return onChangeViewModel(fieldId);
            case 2 :
                return onChangeChatListFilled(fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatListFilled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed inside one lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean chatListFilledValue = null;
        RefreshListener viewModelRequestCountRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChatListFilled = null;
        java.lang.Boolean refreshDataValue = null;
        PendingRequestCarousalVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshPendingCarousalRequestData = null;
        PendingRequestBarData viewModelPendingRequestCarousalData = null;

        // Mask 0xb (bits 0x1, 0x2, 0x8) covers the refresh field and the carousal data. Mask 0xe
        // (bits 0x2, 0x4, 0x8) covers the chat-list-filled field. Re-registering fields 0 and 2
        // here moves the observers to whatever observable fields the current model returns,
        // including null.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingRequestCarousalData
                    viewModelPendingRequestCarousalData = viewModel.getPendingRequestCarousalData();
                    // read viewModel.requestCountRefreshListener
                    viewModelRequestCountRefresh = viewModel.getRequestCountRefreshListener();
                    // read viewModel.refreshPendingCarousalRequestData
                    viewModelRefreshPendingCarousalRequestData = viewModel.getRefreshPendingCarousalRequestData();
                }
                updateRegistration(0, viewModelRefreshPendingCarousalRequestData);


                if (viewModelRefreshPendingCarousalRequestData != null) {
                    // read viewModel.refreshPendingCarousalRequestData.get()
                    refreshDataValue = viewModelRefreshPendingCarousalRequestData.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.chatListFilled
                    viewModelChatListFilled = viewModel.getChatListFilled();
                }
                updateRegistration(2, viewModelChatListFilled);


                if (viewModelChatListFilled != null) {
                    // read viewModel.chatListFilled.get()
                    chatListFilledValue = viewModelChatListFilled.get();
                }
            }
        }
        // With a null model, or a null observable field, these calls still run and pass null
        // values, so the component is cleared, not left stale.
        if ((dirtyFlags & 0xeL) != 0) {

            PendingRequestBindingAdapters.setChatListFilled(this.pendingRequestCarousalComponent, chatListFilledValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            PendingRequestBindingAdapters.setPendingRequestBar(this.pendingRequestCarousalComponent, viewModelPendingRequestCarousalData, refreshDataValue, viewModelRequestCountRefresh);
        }
    }
}
