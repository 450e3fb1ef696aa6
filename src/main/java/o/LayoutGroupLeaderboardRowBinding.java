/*
 * Binds a UserGlRankVm to one leaderboard row. The row has a rank-arrow image, a sport icon loaded
 * from a string, rank and tour-name texts, and a root container whose background and click action
 * come from the model. setVm stores the model and schedules a rebind, and executeBindings then
 * pushes every value to its view in one pass. No observable fields are watched, so a change inside
 * the model shows only after setVm or invalidateAll.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LayoutGroupLeaderboardRowBinding extends UserRankBaseBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new model and bit 2 a full rebind. Both are tested together through mask 3.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Because the flags are cleared inside the lock, a setVm during this pass leaves bit 1
            // set for the next one.
            this.mDirtyFlags = 0;
        }
        UserGlRankVm userGlRankVm = this.vm;
        Drawable rankArrow = null;
        long changed = j & 3;
        Function0<Unit> onEntryPointBandClicked;
        String tourName;
        String rank;
        Drawable backgroundShape;
        String sportIcon;
        // A null model passes null to every adapter below instead of keeping the previous row's
        // values.
        if (changed != 0 && userGlRankVm != null) {
            onEntryPointBandClicked = userGlRankVm.getOnEntryPointBandClicked();
            sportIcon = userGlRankVm.getSportIcon();
            tourName = userGlRankVm.getTourName();
            rankArrow = userGlRankVm.getRankArrow();
            rank = userGlRankVm.getRank();
            backgroundShape = userGlRankVm.getBackgroundShape();
        } else {
            onEntryPointBandClicked = null;
            tourName = null;
            rank = null;
            backgroundShape = null;
            sportIcon = null;
        }
        if (changed != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rankArrowImage, rankArrow);
            ImageBindingAdapters.loadImage(this.sportIconImage, sportIcon, null, null, false, null, null, null);
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundShape);
            BindingAdapters.bindClick(this.mboundView0, onEntryPointBandClicked);
            TextViewBindingAdapter.setText(this.rankText, rank);
            TextViewBindingAdapter.setText(this.tourNameText, tourName);
        }
    }

    public LayoutGroupLeaderboardRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers five views: 0 root container, 1 sport icon, 2 tour name, 3 rank, 4
        // rank arrow. The super call reorders them to match UserRankBaseBinding's parameters.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, INCLUDES, sViewsWithIds));
    }

    private LayoutGroupLeaderboardRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[4], (ImageView) objArr[1], (D11TextView) objArr[3], (D11TextView) objArr[2]);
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

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3, so the first pass after construction binds every view.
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
        // Variable id 62 is the only one handled; it is the id that setVm notifies.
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
        // The constructor declares zero observable slots, so this always reports no change.
        return false;
    }
}
