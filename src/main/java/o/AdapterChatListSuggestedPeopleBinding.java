/*
 * Binds a suggested-people view model onto a root custom component, using the data binding
 * dirty-flag scheme. Local field 0 observes the view model, 1 its find-contacts boolean and 2 its
 * chat-list-size field, and each change ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and re-reads only the observables those
 * bits touch. It then either toggles the find-contacts visibility, or pushes the profile data,
 * source and list size into the component in one call, or both.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleComponent;
import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleComponentKt;
import com.app.dream11.chat.chatlist.ChatListSuggestedPeopleVM;

public class AdapterChatListSuggestedPeopleBinding extends ChatListSuggestedPeopleBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ChatListSuggestedPeopleComponent mboundView0;
    /**
     * Pending-change bits guarded by this object's monitor; bit 0x8 marks a full rebind.
     */
    private long mDirtyFlags;

    public AdapterChatListSuggestedPeopleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One view is mapped: the root component at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdapterChatListSuggestedPeopleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Three local observable slots, matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ChatListSuggestedPeopleComponent)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x8 alone is enough for a full pass because the masks 0xf, 0xb and 0xd all
            // contain it.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any id other than 62 is not handled and returns false.
        if (62 == variableId) {
            this.setVm((ChatListSuggestedPeopleVM)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable final ChatListSuggestedPeopleVM vm) {
        // Moves the field-0 observer to the new view model before storing it, so both the rebind
        // below and later notifications apply to this instance.
        this.updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeVm(fieldId);
            }
            case 1: {
                return this.onChangeShouldShowFindContacts(fieldId);
            }
            case 2: {
                return this.onChangeChatListSize(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only the whole-object notification, field id 0, marks the view model dirty; other property
     * ids return false.
     */
    private boolean onChangeVm(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeShouldShowFindContacts(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Bit 0x4 reruns only the profile branch and leaves the find-contacts visibility alone.
     */
    private boolean onChangeChatListSize(final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps changes that arrive mid-bind for the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flag bits: 0x1 view model, 0x2 find-contacts flag, 0x4 chat list size, 0x8 full rebind
        final ChatListSuggestedPeopleVM vm = this.mVm;
        Integer vmChatListSizeGet = null;
        boolean boolVar = false;
        String mboundView0Source = null;
        RecommendedProfileCallback mboundView0RecommendedProfileData = null;
        if ((0xfL & dirtyFlags) != 0x0L) {
            // 0xb covers view model, find-contacts and full rebind; with a null view model boolVar
            // stays false and the field-1 observer is dropped.
            if ((dirtyFlags & 0xbL) != 0x0L) {
                final ObservableBoolean vmShouldShowFindContacts = (vm != null) ? vm.getShouldShowFindContacts() : null;
                this.updateRegistration(1, vmShouldShowFindContacts);
                if (vmShouldShowFindContacts != null) {
                    boolVar = vmShouldShowFindContacts.get();
                }
            }
            // 0xd covers view model, list size and full rebind; flags 0x4 give 0x4 & 0xb = 0 and
            // 0x4 & 0xd = 0x4, so only this branch runs, re-reading source and profile data
            // alongside the size.
            if ((dirtyFlags & 0xdL) != 0x0L) {
                ObservableField<Integer> vmChatListSize = null;
                if (vm != null) {
                    mboundView0Source = vm.getSource();
                    vmChatListSize = vm.getChatListSize();
                    mboundView0RecommendedProfileData = vm.getRecommendedProfileData();
                }
                // Registering null when the view model is null drops the observer on the previous
                // size field, and the component then gets null size, source and profile data.
                this.updateRegistration(2, vmChatListSize);
                if (vmChatListSize != null) {
                    vmChatListSizeGet = vmChatListSize.get();
                }
            }
        }
        if ((0xbL & dirtyFlags) != 0x0L) {
            this.mboundView0.setFindContactVisibility(boolVar);
        }
        if ((dirtyFlags & 0xdL) != 0x0L) {
            // Source and profile data are resent with every size change because all three go
            // through this one call, whose boolean argument is fixed to true.
            ChatListSuggestedPeopleComponentKt.setRecommenededProfile(this.mboundView0, mboundView0RecommendedProfileData, true, mboundView0Source, vmChatListSizeGet);
        }
    }
}
