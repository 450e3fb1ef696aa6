/*
 * Abstract: a concrete subclass holds the separator's views, and this constructor passes its three
 * arguments unchanged to ViewDataBinding.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The separator below the leaderboard banner included in the group chat screen.
 */
public abstract class LeaderboardSeparatorBinding extends ViewDataBinding {
    protected LeaderboardSeparatorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
