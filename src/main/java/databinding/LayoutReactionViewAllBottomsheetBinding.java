/*
 * Binds the all-reactions sheet to its ReactionViewAllBottomSheetVM. setVariable stores the model
 * and schedules a rebind. executeBindings re-registers the observable count text and loading flag,
 * then pushes the total, tab and progress visibility and the close action into the views. A change
 * in either observed field marks the binding dirty for the next frame.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ReactionViewAllBottomSheetVM;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.tabs.TabLayout;

import o.BindingAdapters;
import o.VisibilityBindingAdapters;

/**
 * Binding of layout layout_reaction_view_all_bottomsheet, the sheet of all reactions on a message (variable vm): the
 * total, close, the reaction tabs (not in a DM) and the progress; the pages of users are filled by the sheet itself.
 */
public class LayoutReactionViewAllBottomsheetBinding extends ViewDataBinding {
    private boolean dirty;
    private ReactionViewAllBottomSheetVM vm;
    private final D11TextView count;
    private final ImageView close;
    private final TabLayout tabs;
    private final ProgressBar progress;

    public LayoutReactionViewAllBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutReactionViewAllBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: the count text (0), loading (1)
        super(bindingComponent, root, 2);
        count = (D11TextView) bindings[1];
        close = (ImageView) bindings[2];
        tabs = (TabLayout) bindings[3];
        progress = (ProgressBar) bindings[4];
        root.setTag(null);
        count.setTag(null);
        close.setTag(null);
        tabs.setTag(null);
        progress.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views are set even before any model arrives; with no model
        // the tabs and progress are hidden and the count is cleared.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only this layout's one variable id is accepted; any other returns false, so the caller
        // knows nothing changed.
        if (variableId != 114) {
            return false;
        }
        vm = (ReactionViewAllBottomSheetVM) value;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ObservableField<String> countText = vm != null ? vm.getCountText() : null;
        // Re-registering on every pass keeps the listeners on the current model's fields; a new
        // model moves them and a null model clears them.
        updateRegistration(0, countText);
        updateRegistration(1, vm != null ? vm.isLoading() : null);
        count.setText(countText != null ? countText.get() : null);
        // Tab visibility is not observed, so it changes only on a rebind caused by the model being
        // set, the count or loading changing, or an invalidation.
        VisibilityBindingAdapters.setVisible(tabs, vm != null && vm.getShowTabs());
        VisibilityBindingAdapters.setVisible(progress, vm != null && vm.isLoading().get());
        // The close handler comes from the model and is rebound on each pass.
        BindingAdapters.bindClick(close, vm != null ? vm.getOnCancelClick() : null);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
