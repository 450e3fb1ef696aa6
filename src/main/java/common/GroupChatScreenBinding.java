/*
 * Abstract data-binding class for a group chat screen. It exposes the toolbar, title and subtitle
 * texts, left and right containers and a reaction overlay, along with three included layouts that
 * appear as their own binding objects, plus a bindable GroupChatVM. The constructor forwards its
 * first three arguments to ViewDataBinding and stores each remaining view in its field.
 */
package common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionOverlayView;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.garmeza.design.textview.D11TextView;

public abstract class GroupChatScreenBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final LeaderboardBannerGroupBinding groupLeaderboard;
    @Bindable
    protected GroupChatVM groupChatViewModel;
    public final LeaderboardSeparatorBinding leaderboardSeparator;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final ChatReactionOverlayView reactionOverlay;
    public final D11TextView subtitleView;
    public final StatusPanelBinding statusPanel;
    public final D11TextView titleView;
    public final Toolbar toolbar;

    /**
     * The int is ViewDataBinding's local field count. The view parameters come in a different
     * order from the field declarations, so callers must follow this signature's order, not the
     * field order.
     */
    protected GroupChatScreenBinding(Object bindingComponent, View view, int i, Toolbar toolbar, ConstraintLayout constraintLayout, FrameLayout leftContainer, FrameLayout rightContainer, LeaderboardBannerGroupBinding groupLeaderboard, LeaderboardSeparatorBinding leaderboardSeparator, StatusPanelBinding statusPanel, ChatReactionOverlayView reactionOverlay, D11TextView titleView, D11TextView subtitleView) {
        super(bindingComponent, view, i);
        this.toolbar = toolbar;
        this.constraintLayout = constraintLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.groupLeaderboard = groupLeaderboard;
        this.leaderboardSeparator = leaderboardSeparator;
        this.statusPanel = statusPanel;
        this.reactionOverlay = reactionOverlay;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
