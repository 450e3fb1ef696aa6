/*
 * Base of a row binding: the constructor passes the binding component, root and local field count
 * to ViewDataBinding and keeps the five row views in public final fields. Subclasses implement
 * setViewModel to hold the row's model in viewModel, which @Bindable gives a BR id for change
 * notices.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

/**
 * Data-binding base of a leaderboard row with a follow button (ItemBinding): the badge, picture, team, rank and
 * points views, fixed at construction, and the row's model.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    /** The user's badge (verified users). */
    public final ImageView btPlayerName;
    /** The user's picture. */
    public final CircularImageView btPlayerPoints;
    public final D11TextView btTeamName;
    public final D11TextView tvRank;
    public final D11TextView tvRankPoints;
    @Bindable
    protected ItemViewModel viewModel;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView btPlayerName,
            CircularImageView btPlayerPoints, D11TextView btTeamName, D11TextView tvRank, D11TextView tvRankPoints) {
        super(bindingComponent, root, localFieldCount);
        this.btPlayerName = btPlayerName;
        this.btPlayerPoints = btPlayerPoints;
        this.btTeamName = btTeamName;
        this.tvRank = tvRank;
        this.tvRankPoints = tvRankPoints;
    }

    /**
     * Each subclass decides how setting the model updates the bound views.
     */
    public abstract void setViewModel(ItemViewModel viewModel);
}
