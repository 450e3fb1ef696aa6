/*
 * Binds a chat-list banner view model onto a single promotion view inside a root frame, following
 * Android data binding's dirty-flag scheme. Setting the view model, or a change in its
 * promotion-visibility field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values through the
 * binding adapters. Local field 0 tracks the view model itself and local field 1 its visibility
 * field, which is re-registered on each pass so a replaced field is still observed.
 */
package o;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListBannerVM;
import com.app.dream11.offer.MyPromotionView;

import io.reactivex.Observable;

public class AdapterChatListBannerBinding extends ChatListBannerBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits guarded by this object's monitor; zero means nothing is left to bind.
     */
    private long mDirtyFlags;

    public AdapterChatListBannerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two views are mapped: index 0 is the root frame and index 1 the promotion view handed to
        // the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterChatListBannerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 2, (MyPromotionView)bindings[1]);
        // Starts with every bit set, but the invalidateAll call at the end of the constructor
        // replaces it with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        ((FrameLayout)bindings[0]).setTag(null);
        this.promotionView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: the full-rebind bit 0x4 alone makes executeBindings
            // re-read every value, since both of its masks, 0x7 and 0x5, include it.
            this.mDirtyFlags = 4L;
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
        // 62 is the generated id of the banner view model variable; any other id is not handled
        // and is reported with false.
        if (62 == variableId) {
            this.setBannerVM((ChatListBannerVM)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBannerVM(@Nullable final ChatListBannerVM BannerVM) {
        // Registering under local field 0 moves the observer to the new view model, so its later
        // notifications reach onChangeBannerVM.
        this.updateRegistration(0, BannerVM);
        this.mBannerVM = BannerVM;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeBannerVM(fieldId);
            }
            case 1: {
                return this.onChangePromotionVisibility(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only field id 0, a change notified for the whole view model, marks it dirty; any other
     * property id returns false and so triggers no rebind.
     */
    private boolean onChangeBannerVM(final int fieldId) {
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

    /**
     * Bit 0x2 reruns only the visibility part of executeBindings.
     */
    private boolean onChangePromotionVisibility(final int fieldId) {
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

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear in one locked step, so changes arriving while binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Flag bits: 0x1 view model, 0x2 promotion visibility, 0x4 full rebind
        final ChatListBannerVM bannerVM = this.mBannerVM;
        long bannerVMScrollDuration = 0L;
        Boolean bannerVMPromotionVisibilityGet = null;
        MyPromotionView.Listener bannerVMPromotionListener = null;
        BannerListener bannerVMListener = null;
        String bannerVMSource = null;
        Observable<Pair<Boolean, PromotionArguments>> bannerVMFetchPromotions = null;
        if ((0x7L & dirtyFlags) != 0x0L) {
            // Listener, source, scroll duration and promotion stream are re-read only for a new
            // view model or a full rebind; flags 0x2 give 0x2 & 0x5 = 0, so a visibility toggle
            // leaves them untouched.
            if ((dirtyFlags & 0x5L) != 0x0L && bannerVM != null) {
                bannerVMScrollDuration = bannerVM.getScrollDuration();
                bannerVMPromotionListener = bannerVM.getPromotionListener();
                bannerVMListener = bannerVM.getListener();
                bannerVMSource = bannerVM.getSource();
                bannerVMFetchPromotions = bannerVM.getFetchPromotions();
            }
            // With a null view model this registers null, dropping the observer on the previous
            // visibility field, and the view then receives a null visibility.
            final ObservableField<Boolean> bannerVMPromotionVisibility = (bannerVM != null) ? bannerVM.getPromotionVisibility() : null;
            this.updateRegistration(1, bannerVMPromotionVisibility);
            if (bannerVMPromotionVisibility != null) {
                bannerVMPromotionVisibilityGet = bannerVMPromotionVisibility.get();
            }
        }
        if ((0x7L & dirtyFlags) != 0x0L) {
            VisibilityBindingAdapters.setVisible(this.promotionView, bannerVMPromotionVisibilityGet);
        }
        // Uses the same 0x5 mask as the getters, so the adapters never receive the null defaults
        // from a pass that skipped reading them.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            MyPromotionViewBindingAdapters.setPromotionListener(this.promotionView, bannerVMPromotionListener);
            MyPromotionViewBindingAdapters.setFetchPromotions(this.promotionView, bannerVMFetchPromotions);
            MyPromotionViewBindingAdapters.setSource(this.promotionView, bannerVMSource);
            MyPromotionViewBindingAdapters.setListener(this.promotionView, bannerVMListener, bannerVMScrollDuration);
        }
        // Enabling happens on each full rebind and does not depend on the view model.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            MyPromotionViewBindingAdapters.setEnabled(this.promotionView, true);
        }
    }
}
