/*
 * Wraps the group leaderboard band's four views. mapBindings finds the tagged views and hands them
 * to the superclass as fields. Nothing here is bound from data, so executeBindings and the
 * invalidation hooks do nothing, and the model is only kept for code that reads it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11.ui.DreamRecyclerView;

import o.GroupLeaderboardBinding;

/**
 * Binding of layout layout_group_leaderboard (the group window's leaderboard band, o.GroupChatBinding shows or hides
 * it): its views; the window fills the band's list itself (GroupChatWindowFragment.updateList).
 */
public class LayoutGroupLeaderboardBinding extends GroupLeaderboardBinding {

    public LayoutGroupLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutGroupLeaderboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout is slot 0, the list slot 2 and the two icons slots 1 and 3;
        // the superclass takes them in its own argument order, not slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (DreamRecyclerView) bindings[2], (ImageView) bindings[3]);
        layout.setTag(null);
        leaderboardIcon.setTag(null);
        recyclerView.setTag(null);
        closeIcon.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(GroupLeaderboardVM groupLeaderboardVM) {
        // The model is stored without scheduling a rebind, since no view here is bound from it.
        viewModel = groupLeaderboardVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other variable id is refused with false, so the caller can tell it was not applied.
        if (variableId != 29) {
            return false;
        }
        setViewModel((GroupLeaderboardVM) value);
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
