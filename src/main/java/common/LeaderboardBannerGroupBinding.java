/*
 * Abstract: a concrete subclass holds the banner's views, and this constructor passes its three
 * arguments unchanged to ViewDataBinding.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The group leaderboard banner included in the group chat screen.
 */
public abstract class LeaderboardBannerGroupBinding extends ViewDataBinding {
    protected LeaderboardBannerGroupBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
