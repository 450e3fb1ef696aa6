/*
 * Abstract data-binding base for a leaderboard layout. It exposes the layout's two images, its
 * container and its recycler list as public final fields, and holds a bindable GroupLeaderboardVM
 * that a concrete subclass stores and applies.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11.ui.DreamRecyclerView;

public abstract class GroupLeaderboardBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final ConstraintLayout layout;
    public final ImageView leaderboardIcon;
    public final DreamRecyclerView recyclerView;

    @Bindable
    protected GroupLeaderboardVM viewModel;

    public abstract void setViewModel(GroupLeaderboardVM groupLeaderboardVM);

    /**
     * Arguments arrive as leaderboard icon, container, list, close icon, which is not the order
     * the fields are declared in.
     */
    protected GroupLeaderboardBinding(Object obj, View view, int i, ImageView imageView, ConstraintLayout constraintLayout, DreamRecyclerView dreamRecyclerView, ImageView imageView2) {
        super(obj, view, i);
        this.leaderboardIcon = imageView;
        this.layout = constraintLayout;
        this.recyclerView = dreamRecyclerView;
        this.closeIcon = imageView2;
    }
}
