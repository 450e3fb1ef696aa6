/*
 * Binds a UserGlRankVm to a single leaderboard row, using the same views and flow as
 * LayoutGroupLeaderboardRowBinding except that the root's background is not bound; only its click
 * action is. setVm stores the model and schedules a rebind, and executeBindings pushes all values
 * in one pass. Changes inside the model show only after setVm or invalidateAll, since no
 * observable fields are registered.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LayoutGroupLeaderboardSingleRowBinding extends UserRankBaseBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new model and bit 2 a full rebind.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    private LayoutGroupLeaderboardSingleRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[4], (ImageView) objArr[1], (D11TextView) objArr[3], (D11TextView) objArr[2]);
        // The all-ones value is replaced straight away by invalidateAll's value of 2.
        this.mDirtyFlags = -1;
        this.rankArrowImage.setTag(null);
        this.sportIconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.rankText.setTag(null);
        this.tourNameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public LayoutGroupLeaderboardSingleRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // Index order from mapBindings is 0 root, 1 sport icon, 2 tour name, 3 rank, 4 rank arrow.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDES, sViewsWithIds));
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
        // Only variable id 62 is handled; any other id returns false.
        if (62 != i) {
            return false;
        }
        setVm((UserGlRankVm) obj);
        return true;
    }

    public void setVm(UserGlRankVm userGlRankVm) {
        this.vm = userGlRankVm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void executeBindings() {
        long j;
        // The flags are read and reset under the lock, so a setVm arriving mid-pass keeps its bit
        // for the following pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserGlRankVm userGlRankVm = this.vm;
        Drawable rankArrow = null;
        // Mask 3 is true for either bit, for example 2 after construction or 1 after setVm. With
        // 0, no view is touched.
        long changed = j & 3;
        String tourName;
        String rank;
        Function0<Unit> onEntryPointBandClicked;
        String sportIcon;
        // With a null model every adapter receives null, so the previous row's values are not
        // kept.
        if (changed != 0 && userGlRankVm != null) {
            sportIcon = userGlRankVm.getSportIcon();
            tourName = userGlRankVm.getTourName();
            rankArrow = userGlRankVm.getRankArrow();
            rank = userGlRankVm.getRank();
            onEntryPointBandClicked = userGlRankVm.getOnEntryPointBandClicked();
        } else {
            tourName = null;
            rank = null;
            onEntryPointBandClicked = null;
            sportIcon = null;
        }
        if (changed != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rankArrowImage, rankArrow);
            ImageBindingAdapters.loadImage(this.sportIconImage, sportIcon, null, null, false, null, null, null);
            BindingAdapters.bindClick(this.mboundView0, onEntryPointBandClicked);
            TextViewBindingAdapter.setText(this.rankText, rank);
            TextViewBindingAdapter.setText(this.tourNameText, tourName);
        }
    }
}
