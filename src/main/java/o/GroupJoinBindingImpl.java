/*
 * Binds a group-join layout to a GroupJoinVM. The model's cover image, name, member count, error
 * message and loading flag are pushed into views, and one clickable view forwards taps to the
 * model's join handler. Changes are tracked as bits in mDirtyFlags: setViewModel and the
 * onFieldChange callbacks set bits under the object lock, and requestRebind schedules a pass.
 * executeBindings then takes and clears the bits in one synchronized step, rereads only the
 * properties whose bits are set, and applies them. Slot 0 observes the model itself, and slot 1
 * observes its loading field, which is re-registered on each pass that reads it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.dream11.chat.viewmodels.GroupJoinVM;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.app.dream11.ui.CustomTextView;

/**
 * This object is handed to the ClickCallback built in the constructor as its listener, so clicks
 * on mboundView9 arrive in onClick below.
 */
public class GroupJoinBindingImpl extends androidx.databinding.ViewDataBinding implements ClickCallback.Listener {
    // The group join sheet's model (variable 28).
    protected com.app.dream11.chat.viewmodels.GroupJoinVM groupJoinViewModel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three resource ids map to binding indices 10, 11 and 12, which have no fields here and are
     * never bound. Together with indices 0 to 9 they make up the 13 slots requested from
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363514, 10);
        sViewsWithIds.put(2131363204, 11);
        sViewsWithIds.put(2131363596, 12);
    }
    // views
    private final android.widget.ProgressBar mboundView1;
    private final LinearLayout mboundView2;
    private final CircularImageView mboundView3;
    private final CustomTextView mboundView4;
    private final LinearLayout mboundView5;
    private final CustomTextView mboundView6;
    private final LinearLayout mboundView7;
    private final CustomTextView mboundView8;
    private final CustomTextView mboundView9;
    private final android.view.View.OnClickListener mCallback1;

    public GroupJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the total slot count. Indices 0 to 9 are cast into the view fields in the next
        // constructor, and 10 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GroupJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots, matching slot 0 (view model) and slot
        // 1 (loading field) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircularImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.app.dream11.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.app.dream11.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.app.dream11.ui.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.app.dream11.ui.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Setting 0x40 makes the first pass run every branch, since 0x40 is part of every mask
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Any earlier bits can be dropped because 0x40 alone
            // already selects all branches.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so any set bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id returns false so the caller can tell this
        // binding ignored it.
        if (28 == variableId) {
            setViewModel((com.app.dream11.chat.viewmodels.GroupJoinVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.app.dream11.chat.viewmodels.GroupJoinVM ViewModel) {
        // Moves slot 0's observation from the previous model to the new one, or to nothing when
        // null is passed.
        updateRegistration(0, ViewModel);
        this.groupJoinViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every property mask (0x43, 0x45, 0x49, 0x51, 0x61), so a new
            // model has all five properties reread on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change matters, and the base class then requests
        // a rebind. Unknown slots return false and cause no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeLoading(fieldId);
        }
        return false;
    }
    /**
     * Maps the model's change ids to dirty bits. Id 0, the whole-object change, sets 0x1 so
     * everything is reread. Ids 11, 31, 18 and 30 set the single bit for cover image, group name,
     * error message and member count. For example, id 18 sets 0x10, so only the 0x51 branches
     * rerun and only the error views are updated. Any other id returns false.
     */
    private boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change on the loading field sets 0x2, which only the 0x43 mask contains, so only the two
     * loading-driven views are updated.
     */
    private boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupMemberCountInt0 = null;
        int viewModelGroupMemberCount = 0;
        java.lang.Boolean loadingBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingField = null;
        boolean viewModelLoading = false;
        boolean notViewModelLoading = false;
        java.lang.String viewModelGroupNameJavaLangString = null;
        boolean viewModelErrorMessageEmpty = false;
        java.lang.String viewModelCoverImage = null;
        boolean viewModelErrorMessageEmpty1 = false;
        java.lang.String viewModelErrorMessage = null;
        com.app.dream11.chat.viewmodels.GroupJoinVM viewModel = groupJoinViewModel;

        // 0x7f covers bits 0 to 6, so this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The bits are the model, the cover image, or invalidate-all. With a null model the
            // image URL stays null.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverImage
                        viewModelCoverImage = viewModel.getCoverImage();
                    }
            }
            // With a null model the count stays 0, and the quantity string is still resolved for
            // 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupMemberCount
                        viewModelGroupMemberCount = viewModel.getGroupMemberCount();
                    }


                    mboundView8.getResources().getQuantityString(com.app.dream11Pro.R.plurals.group_member_count, viewModelGroupMemberCount, viewModelGroupMemberCount);
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument. For example, 3 selects the form for 3 and formats 3 into
                    // it.
                    viewModelGroupMemberCountInt0 = mboundView8.getResources().getQuantityString(com.app.dream11Pro.R.plurals.group_member_count, viewModelGroupMemberCount, viewModelGroupMemberCount);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupName
                        viewModelGroupNameJavaLangString = viewModel.getGroupName();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingField = viewModel.isLoading();
                    }
                // Re-registering on each such pass makes slot 1 follow whichever ObservableField
                // the model currently returns. A null field leaves slot 1 observing nothing.
                updateRegistration(1, viewModelLoadingField);

                    if (viewModelLoadingField != null) {
                        // read viewModel.loading.get()
                        loadingBoolean = viewModelLoadingField.get();
                    }


                    // read safeUnbox(viewModel.loading.get())
                    viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(loadingBoolean);
                // read !safeUnbox(viewModel.loading.get())
                notViewModelLoading = !viewModelLoading;
            }
            // TextUtils.isEmpty is true for both null and empty strings. mboundView5 gets the
            // non-empty result and mboundView7 gets the empty result, so exactly one of the two
            // receives true.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }


                    // read isEmpty(viewModel.errorMessage)
                    viewModelErrorMessageEmpty = android.text.TextUtils.isEmpty((java.lang.CharSequence) viewModelErrorMessage);
                // read !isEmpty(viewModel.errorMessage)
                viewModelErrorMessageEmpty1 = !viewModelErrorMessageEmpty;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // The progress view gets the raw Boolean and the content container gets its negation.
            // When the Boolean is null, the progress view gets null and the container gets true.
            VisibilityBindingAdapters.setVisible(this.mboundView1, loadingBoolean);
            VisibilityBindingAdapters.setVisible(this.mboundView2, java.lang.Boolean.valueOf(notViewModelLoading));
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Each pass inflates the same drawable resource for both drawable arguments, and the
            // image reloads only when bit 0x1, 0x4 or 0x40 is set.
            ImageBindingAdapters.loadImage(this.mboundView3, viewModelCoverImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.app.dream11Pro.R.drawable.ic_groups_default_profile), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.app.dream11Pro.R.drawable.ic_groups_default_profile), false, null, null, null);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGroupNameJavaLangString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            VisibilityBindingAdapters.setVisible(this.mboundView5, viewModelErrorMessageEmpty1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelErrorMessage);
            VisibilityBindingAdapters.setVisible(this.mboundView7, viewModelErrorMessageEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGroupMemberCountInt0);
        }
        // The click listener is attached only on the invalidate-all pass, because mCallback1 never
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView9.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // viewModel
        com.app.dream11.chat.viewmodels.GroupJoinVM viewModel = groupJoinViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.groupJoinHandler
        GroupJoinVM.GroupJoinHandler viewModelGroupJoinHandler = null;
        // viewModel.groupJoinHandler != null
        boolean viewModelGroupJoinHandlerJavaLangObjectNull = false;

        // The click does nothing unless both the model and its join handler are non-null at the
        // moment of the tap.
        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {


            viewModelGroupJoinHandler = viewModel.getGroupJoinHandler();

            viewModelGroupJoinHandlerJavaLangObjectNull = viewModelGroupJoinHandler != null;
            if (viewModelGroupJoinHandlerJavaLangObjectNull) {



                viewModelGroupJoinHandler.onJoinRequested();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.coverImage
        flag 3 (0x8L): viewModel.groupName
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel.groupMemberCount
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
