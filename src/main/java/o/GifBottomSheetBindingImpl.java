/*
 * Binds a bottom sheet's search box, GIF grid, buttons, tabs, progress bar and empty-state layouts
 * to a GifBottomSheetVM. Each of the view model's ten observables sits in its own registration
 * slot (0 to 9); onFieldChange turns a change in slot n into a dirty bit. executeBindings takes
 * and clears the dirty mask under the instance lock, re-reads only the values whose mask overlaps
 * it, and updates only the matching views. The search text is two-way: the model's typed text is
 * written into the edit text, and a watcher writes user edits back to the model.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.viewmodels.GifBottomSheetVM;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTabLayout;
import com.giphy.sdk.ui.views.GPHGridCallback;
import com.giphy.sdk.ui.views.GiphyGridView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GifBottomSheetBindingImpl extends GifBottomSheetBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse half of the search-text binding: it reads the edit text's current text and stores it
     * through setTypedText; if no view model is set, the edit is dropped.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(GifBottomSheetBindingImpl.this.searchEditText);
            GifBottomSheetVM gifBottomSheetVM = GifBottomSheetBindingImpl.this.mViewModel;
            if ((gifBottomSheetVM != null ? 1 : 0) != 0) {
                gifBottomSheetVM.setTypedText(textString);
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2048. Bits
     * 1 to 512 stand for slots 0 to 9, 1024 for the model's property 106 and 2048 for a full
     * invalidation. Each mask in executeBindings includes 2048, and each model-derived mask also
     * includes 32, so a new model or an invalidation refreshes every view.
     */
    private long dirtyFlags = -1;
    private final ProgressBar progressBar;
    private final LinearLayout recentEmptyStateLayout;
    private final LinearLayout emptyStateLayout;

    static {
        sViewsWithIds.put(2131363736, 11);
        sViewsWithIds.put(com.alralin.commons.R.id.barrier, 12);
        sViewsWithIds.put(com.alralin.commons.R.id.guideline, 13);
        sViewsWithIds.put(2131362099, 14);
    }

    public GifBottomSheetBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Fifteen slots: indices 0 to 10 are views with binding expressions, and 11 to 14 come
        // from sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 15, INCLUDED_LAYOUTS, sViewsWithIds));
    }

    private GifBottomSheetBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Ten registration slots, one for each observable field that executeBindings registers.
        super(dataBindingComponent, view, 10, (CustomEditTextView) objArr[3], (GiphyGridView) objArr[7], (ImageView) objArr[1], (ImageView) objArr[4], (CoordinatorLayout) objArr[0], (LinearLayout) objArr[2], (CustomTabLayout) objArr[6], (View) objArr[5]);
        this.searchEditText.setTag(null);
        this.gifGridView.setTag(null);
        this.backButton.setTag(null);
        this.clearButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.contentLayout.setTag(null);
        // These three views are bound only by this class, so they are kept in private fields taken
        // from indices 10, 8 and 9.
        this.progressBar = (ProgressBar) objArr[10];
        this.progressBar.setTag(null);
        this.emptyStateLayout = (LinearLayout) objArr[8];
        this.emptyStateLayout.setTag(null);
        this.recentEmptyStateLayout = (LinearLayout) objArr[9];
        this.recentEmptyStateLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        // Runs last, after every view is assigned, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 2048 is included in every mask, so the older bits are not
            // needed.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 24 is the view-model variable id; any other id is rejected with false.
        if (24 != i) {
            return false;
        }
        setViewModel((GifBottomSheetVM) obj);
        return true;
    }

    public void setViewModel(GifBottomSheetVM gifBottomSheetVM) {
        // Slot 5 observes the view model itself, so its notifications arrive in onFieldChange as
        // slot 5.
        updateRegistration(5, gifBottomSheetVM);
        this.mViewModel = gifBottomSheetVM;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The slot numbers here must match the updateRegistration calls in executeBindings; i2 is
        // the property id passed on to each handler.
        switch (i) {
            case 0:
                return onSearchBackChanged(i2);
            case 1:
                return onSearchTagsChanged(i2);
            case 2:
                return onEmptyStateChanged(i2);
            case 3:
                return onLoadingChanged(i2);
            case 4:
                return onRecentEmptyStateChanged(i2);
            case 5:
                return onViewModelChanged(i2);
            case 6:
                return onEmojiOrStickerSelectedChanged(i2);
            case 7:
                return onShowCloseChanged(i2);
            case 8:
                return onSearchChanged(i2);
            case 9:
                return onGiphyViewChanged(i2);
            default:
                return false;
        }
    }

    private boolean onSearchBackChanged(int i) {
        // Only property id 0, which an ObservableField reports when it is set, marks the bit;
        // other ids return false and schedule nothing.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSearchTagsChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onEmptyStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onLoadingChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onRecentEmptyStateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onViewModelChanged(int i) {
        // A whole-model change sets 32 and refreshes every model-derived view. Property 106 sets
        // only 1024, which appears only in the typed-text mask 3104. For example, a 106
        // notification leaves dirtyFlags at 1024, so only setText runs.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i != 106) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
    }

    private boolean onEmojiOrStickerSelectedChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onShowCloseChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onSearchChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onGiphyViewChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        GPHGridCallback gPHGridCallback;
        Boolean isLoading;
        Boolean showEmptyState;
        float f;
        Boolean showSearchTags;
        Boolean showSearchBack;
        Function0<Unit> onSearchBackClick;
        Boolean showRecentEmptyState;
        Function0<Unit> onSearchCancelClick;
        Boolean showClose;
        Boolean showSearch;
        Boolean showGiphyView;
        long flags;
        // Snapshot and clear under the lock, so a change made while views update sets new bits for
        // the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GifBottomSheetVM gifBottomSheetVM = this.mViewModel;
        // 4095 covers bits 1 through 2048; when none is set, every value below stays null or zero.
        if ((flags & 4095) != 0) {
            if ((flags & 2081) != 0) {
                // Each block re-reads its field and registers it again in its slot, so the
                // observer moves to a new ObservableField if the model returns one. A null model
                // passes null and clears that slot.
                ObservableField<Boolean> shouldShowSearchBack = gifBottomSheetVM != null ? gifBottomSheetVM.getShouldShowSearchBack() : null;
                updateRegistration(0, shouldShowSearchBack);
                showSearchBack = shouldShowSearchBack != null ? shouldShowSearchBack.get() : null;
            } else {
                showSearchBack = null;
            }
            // The typed text is a plain getter, not an observed field, so it is re-read only
            // through bit 1024, 32 or 2048.
            if ((flags & 3104) == 0 || gifBottomSheetVM == null) {
                str = null;
            } else {
                str = gifBottomSheetVM.getTypedText();
            }
            if ((flags & 2082) != 0) {
                ObservableField<Boolean> shouldShowSearchTags = gifBottomSheetVM != null ? gifBottomSheetVM.getShouldShowSearchTags() : null;
                updateRegistration(1, shouldShowSearchTags);
                showSearchTags = shouldShowSearchTags != null ? shouldShowSearchTags.get() : null;
            } else {
                showSearchTags = null;
            }
            if ((flags & 2084) != 0) {
                ObservableField<Boolean> shouldShowEmptyState = gifBottomSheetVM != null ? gifBottomSheetVM.getShouldShowEmptyState() : null;
                updateRegistration(2, shouldShowEmptyState);
                showEmptyState = shouldShowEmptyState != null ? shouldShowEmptyState.get() : null;
            } else {
                showEmptyState = null;
            }
            if ((flags & 2088) != 0) {
                ObservableField<Boolean> loading = gifBottomSheetVM != null ? gifBottomSheetVM.isLoading() : null;
                updateRegistration(3, loading);
                isLoading = loading != null ? loading.get() : null;
            } else {
                isLoading = null;
            }
            if ((flags & 2096) != 0) {
                ObservableField<Boolean> shouldShowRecentEmptyState = gifBottomSheetVM != null ? gifBottomSheetVM.getShouldShowRecentEmptyState() : null;
                updateRegistration(4, shouldShowRecentEmptyState);
                showRecentEmptyState = shouldShowRecentEmptyState != null ? shouldShowRecentEmptyState.get() : null;
            } else {
                showRecentEmptyState = null;
            }
            // The two click handlers and the grid callback are read only on a model change or an
            // invalidation; a new callback in the same model is not picked up until then.
            if ((flags & 2080) == 0 || gifBottomSheetVM == null) {
                onSearchBackClick = null;
                onSearchCancelClick = null;
                gPHGridCallback = null;
            } else {
                onSearchBackClick = gifBottomSheetVM.getOnSearchBackClick();
                onSearchCancelClick = gifBottomSheetVM.getOnSearchCancelClick();
                gPHGridCallback = gifBottomSheetVM.getGiphyCallback();
            }
            if ((flags & 2144) != 0) {
                ObservableField<Boolean> isEmojiORStickerSelected = gifBottomSheetVM != null ? gifBottomSheetVM.isEmojiORStickerSelected() : null;
                updateRegistration(6, isEmojiORStickerSelected);
                // safeUnbox turns a null value into false. A selected emoji or sticker picks the
                // first dimension resource; false or null picks the second.
                boolean safeUnbox = ViewDataBinding.safeUnbox(isEmojiORStickerSelected != null ? isEmojiORStickerSelected.get() : null);
                if ((flags & 2144) != 0) {
                    // These extra bits are added only to the local copy of the flags and are not
                    // written back to dirtyFlags.
                    flags = safeUnbox ? flags | 8192 : flags | 4096;
                }
                // getDimension returns the size in pixels as a float, which is then applied as
                // padding.
                f = this.gifGridView.getResources().getDimension(safeUnbox ? 2131165380 : 2131165381);
            } else {
                f = 0.0f;
            }
            if ((flags & 2208) != 0) {
                ObservableField<Boolean> showCloseField = gifBottomSheetVM != null ? gifBottomSheetVM.getShowCloseField() : null;
                updateRegistration(7, showCloseField);
                showClose = showCloseField != null ? showCloseField.get() : null;
            } else {
                showClose = null;
            }
            if ((flags & 2336) != 0) {
                ObservableField shouldShowSearch = gifBottomSheetVM != null ? gifBottomSheetVM.getShouldShowSearch() : null;
                updateRegistration(8, shouldShowSearch);
                showSearch = shouldShowSearch != null ? (Boolean) shouldShowSearch.get() : null;
            } else {
                showSearch = null;
            }
            if ((flags & 2592) != 0) {
                ObservableField<Boolean> shouldShowGiphyView = gifBottomSheetVM != null ? gifBottomSheetVM.getShouldShowGiphyView() : null;
                updateRegistration(9, shouldShowGiphyView);
                showGiphyView = shouldShowGiphyView != null ? shouldShowGiphyView.get() : null;
            } else {
                showGiphyView = null;
            }
        } else {
            isLoading = null;
            showSearch = null;
            gPHGridCallback = null;
            showSearchTags = null;
            showSearchBack = null;
            showRecentEmptyState = null;
            str = null;
            onSearchCancelClick = null;
            f = 0.0f;
            showEmptyState = null;
            onSearchBackClick = null;
            showClose = null;
            showGiphyView = null;
        }
        // The text is written only when the typed text, the model or a full invalidation is dirty.
        if ((flags & 3104) != 0) {
            TextViewBindingAdapter.setText(this.searchEditText, str);
        }
        if ((flags & 2048) != 0) {
            // The watcher is installed only on a full invalidation, not when the model changes,
            // because it reads the current mViewModel each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, this.searchTextWatcher);
        }
        if ((flags & 2144) != 0) {
            // The same padding value goes on both the left and right sides.
            ViewBindingAdapter.setPaddingLeft(this.gifGridView, f);
            ViewBindingAdapter.setPaddingRight(this.gifGridView, f);
        }
        if ((flags & 2592) != 0) {
            // The Giphy-view flag drives the GIF grid's visibility.
            BindingAdapters.setVisible(this.gifGridView, showGiphyView);
        }
        if ((flags & 2080) != 0) {
            // The grid callback and both button handlers share the 2080 mask, so they are always
            // rebound together.
            BindingAdapters.setGiphyCallback(this.gifGridView, gPHGridCallback);
            BindingAdapters.bindClick(this.backButton, onSearchBackClick);
            BindingAdapters.bindClick(this.clearButton, onSearchCancelClick);
        }
        if ((flags & 2081) != 0) {
            BindingAdapters.setVisible(this.backButton, showSearchBack);
        }
        if ((flags & 2208) != 0) {
            BindingAdapters.setVisible(this.clearButton, showClose);
        }
        // The content layout and the divider share one flag, so they show and hide together.
        if ((flags & 2336) != 0) {
            BindingAdapters.setVisible(this.contentLayout, showSearch);
            BindingAdapters.setVisible(this.divider, showSearch);
        }
        if ((flags & 2088) != 0) {
            // Each Boolean is passed on as read; when its ObservableField or the model is missing,
            // this value is null.
            BindingAdapters.setVisible(this.progressBar, isLoading);
        }
        if ((flags & 2084) != 0) {
            BindingAdapters.setVisible(this.emptyStateLayout, showEmptyState);
        }
        if ((flags & 2096) != 0) {
            BindingAdapters.setVisible(this.recentEmptyStateLayout, showRecentEmptyState);
        }
        if ((flags & 2082) != 0) {
            BindingAdapters.setVisible(this.tabLayout, showSearchTags);
        }
    }
}
