/*
 * The base binding for the contest card, holding a final reference to each of its views and the
 * bound view model. The subclass passes the views to the constructor and implements setViewModel.
 * Every view field is assigned once, in parameter order, so callers pass views by position:
 * swapping two arguments of the same type still compiles but wires the wrong view. The protected
 * viewModel field changes only through setViewModel.
 */
package common;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;
import com.app.dream11.ui.CountDownTimerTextView;
import com.garmeza.design.textview.D11TextView;

/**
 * Data-binding base of the dynamic contest card in chat (DynamicChatContestCardBinding): its views and the three
 * loading placeholders, fixed at construction, and the card's view model.
 */
public abstract class BaseDynamicChatContestCardBinding extends ViewDataBinding {
    public final ImageView contestSizeIconView;
    public final ImageView team1FlagView;
    public final ImageView team2FlagView;
    public final ImageView hasUserWonView;
    /**
     * The three loading placeholders (prize pool, winning, join) are included layouts with their
     * own ShellLoaderBinding, so their inner views are reached through these nested bindings and
     * not through fields here.
     */
    public final ShellLoaderBinding prizePoolShellLoader;
    public final ConstraintLayout joinButtonView;
    public final ConstraintLayout joinedLayoutView;
    public final ConstraintLayout notJoinedLayoutView;
    public final ShellLoaderBinding winningShellLoader;
    public final ShellLoaderBinding joinShellLoader;
    public final D11TextView tvCentreView;
    public final D11TextView contestNameView;
    /**
     * This is the only CountDownTimerTextView field; every other text field here is a D11TextView.
     */
    public final CountDownTimerTextView countDownTimerView;
    public final D11TextView tvEndView;
    public final D11TextView contestEntryTextView;
    public final D11TextView showHighestRankView;
    public final D11TextView joinButtonTextView;
    public final D11TextView tvLabelCentreView;
    public final D11TextView tvLabelEndView;
    public final D11TextView matchStatusView;
    public final D11TextView prizePoolLabelView;
    public final D11TextView prizePoolTextView;
    public final D11TextView slugNameView;
    public final D11TextView tourNameView;
    public final D11TextView winningRankView;
    public final D11TextView winningAmountView;
    public final ConstraintLayout winningLayoutView;
    @Bindable
    protected DynamicChatContestCardVM viewModel;

    /**
     * The first three arguments go to ViewDataBinding, where localFieldCount is the number of
     * observable fields the binding watches. The twenty-seven views that follow are in the same
     * order as the fields above.
     */
    protected BaseDynamicChatContestCardBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView contestSizeIconView, ImageView team1FlagView, ImageView team2FlagView, ImageView hasUserWonView,
            ShellLoaderBinding prizePoolShellLoader, ConstraintLayout joinButtonView, ConstraintLayout joinedLayoutView,
            ConstraintLayout notJoinedLayoutView, ShellLoaderBinding winningShellLoader, ShellLoaderBinding joinShellLoader,
            D11TextView tvCentreView, D11TextView contestNameView, CountDownTimerTextView countDownTimerView,
            D11TextView tvEndView, D11TextView contestEntryTextView, D11TextView showHighestRankView,
            D11TextView joinButtonTextView, D11TextView tvLabelCentreView, D11TextView tvLabelEndView,
            D11TextView matchStatusView, D11TextView prizePoolLabelView, D11TextView prizePoolTextView,
            D11TextView slugNameView, D11TextView tourNameView, D11TextView winningRankView,
            D11TextView winningAmountView, ConstraintLayout winningLayoutView) {
        super(bindingComponent, root, localFieldCount);
        this.contestSizeIconView = contestSizeIconView;
        this.team1FlagView = team1FlagView;
        this.team2FlagView = team2FlagView;
        this.hasUserWonView = hasUserWonView;
        this.prizePoolShellLoader = prizePoolShellLoader;
        this.joinButtonView = joinButtonView;
        this.joinedLayoutView = joinedLayoutView;
        this.notJoinedLayoutView = notJoinedLayoutView;
        this.winningShellLoader = winningShellLoader;
        this.joinShellLoader = joinShellLoader;
        this.tvCentreView = tvCentreView;
        this.contestNameView = contestNameView;
        this.countDownTimerView = countDownTimerView;
        this.tvEndView = tvEndView;
        this.contestEntryTextView = contestEntryTextView;
        this.showHighestRankView = showHighestRankView;
        this.joinButtonTextView = joinButtonTextView;
        this.tvLabelCentreView = tvLabelCentreView;
        this.tvLabelEndView = tvLabelEndView;
        this.matchStatusView = matchStatusView;
        this.prizePoolLabelView = prizePoolLabelView;
        this.prizePoolTextView = prizePoolTextView;
        this.slugNameView = slugNameView;
        this.tourNameView = tourNameView;
        this.winningRankView = winningRankView;
        this.winningAmountView = winningAmountView;
        this.winningLayoutView = winningLayoutView;
    }

    /**
     * Abstract here: the subclass decides how a new view model reaches the viewModel field and the
     * views.
     */
    public abstract void setViewModel(DynamicChatContestCardVM viewModel);
}
