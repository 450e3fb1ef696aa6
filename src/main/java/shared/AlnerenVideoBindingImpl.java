/*
 * Data binding for a video layout whose root holds two included layouts: a media-controller
 * binding inside a FrameLayout and an error-view binding. Its own work is one derived value, the
 * visibility of a view group, which it reads from an observable Boolean held by the FilterState
 * variable. Setting the filter, a change in the registered observable, or invalidateAll each set a
 * bit in dirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, recomputes the visibility when a relevant bit is set, and runs both contained
 * bindings. Lifecycle owner, invalidation and pending-binding checks are passed on to the two
 * children.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.leaguelisting.fancodecomponent.AlnerenVideoWrapperComponent;

import databinding.BrightcoveLandscapeCustomMediaControllerBinding;
import databinding.LayoutWatchLiveErrorViewBinding;

public class AlnerenVideoBindingImpl extends AlnerenVideoBinding {
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        // Slot 0, the root, includes the error-view layout into slot 4, and slot 1 includes the
        // media-controller layout into slot 3; this is why the constructor casts those two slots
        // to binding types.
        includedLayouts.setIncludes(0, new String[]{"layout_watch_live_error_view"}, new int[]{4}, new int[]{2131558747});
        includedLayouts.setIncludes(1, new String[]{"brightcove_landscape_custom_media_controller"}, new int[]{3},
                new int[]{2131558541});
        // Views found by id rather than by binding tag go into slots 5 and 6, which the
        // constructor casts to the wrapper component and the progress bar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.app.dream11Pro.R.id.progressbarView, 5);
        viewsWithIds.put(com.alralin.commons.R.id.progress_bar, 6);
    }

    public AlnerenVideoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    private AlnerenVideoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 3, (Group) objArr[2], (AlnerenVideoWrapperComponent) objArr[5], (ProgressBar) objArr[6], (BrightcoveLandscapeCustomMediaControllerBinding) objArr[3], (FrameLayout) objArr[1], (LayoutWatchLiveErrorViewBinding) objArr[4]);
        this.dirtyFlags = -1;
        this.videoGroup.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        // The included bindings are registered as contained so they join this binding's rebinds;
        // their fields are assigned by the base constructor, so these calls must come after super.
        setContainedBinding(this.mediaControllerBinding);
        this.playerContainer.setTag(null);
        setContainedBinding(this.errorViewBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so 16 replaces any pending bits; because 16 is inside
            // the mask 25, the next executeBindings recomputes the group visibility.
            this.dirtyFlags = 16;
        }
        this.mediaControllerBinding.invalidateAll();
        this.errorViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so this returns true even when this
        // binding's own flags are zero.
        if (this.mediaControllerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 12, the filter, is accepted; any other id returns false, which tells
        // the caller the variable is not part of this layout.
        if (12 != i) {
            return false;
        }
        setFilter((FilterState) obj);
        return true;
    }

    public void setFilter(FilterState filterState) {
        this.filter = filterState;
        synchronized (this) {
            // Bit 8 is inside the mask 25, so even a null filter triggers a recompute, and that
            // recompute passes a null Boolean to the group adapter.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mediaControllerBinding.setLifecycleOwner(lifecycleOwner);
        this.errorViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeField0(i2);
        }
        if (i == 1) {
            return onChangeField1(i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeField2(i2);
    }

    private boolean onChangeField0(int i) {
        // Only property id 0 marks the field dirty; any other property id returns false and causes
        // no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeField1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeField2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    // 25 = observed field changed (1) | filter set (8) | everything invalidated (16)
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterState filterState = this.filter;
        Boolean bool = null;
        if ((25 & dirty) != 0) {
            ObservableField<Boolean> visibleField = filterState != null ? filterState.getContentVisible() : null;
            // Registering the current observable under local id 0 routes its later changes to
            // onFieldChange(0, …) and so to bit 1; repeating this on every pass keeps up with a
            // filter whose observable has been replaced.
            updateRegistration(0, visibleField);
            if (visibleField != null) {
                bool = visibleField.get();
            }
        }
        if ((dirty & 25) != 0) {
            GroupVisibilityAdapter.setVisible(this.videoGroup, bool);
        }
        executeBindingsOn(this.mediaControllerBinding);
        executeBindingsOn(this.errorViewBinding);
    }
}
