/*
 * Binds the reaction-listing page's loading flag to a progress bar. Setting the model requests a
 * rebind. The rebind subscribes to the model's loading field and shows or hides the progress view
 * from it. Later changes to that field mark the binding dirty, so the next frame repeats the pass.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionListingVM;

import o.VisibilityBindingAdapters;

/**
 * Binding of layout fragment_chat_reaction_user_listing, the users who reacted (variable vm): the progress while a
 * page loads; the list (rvUsers) is filled by ChatReactionListingFragment.
 */
public class FragmentChatReactionUserListingBinding extends ViewDataBinding {
    private boolean dirty;
    private ChatReactionListingVM vm;
    private final ProgressBar progress;

    public FragmentChatReactionUserListingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's tagged views into a two-slot array; slot 1 holds the
        // progress bar cast by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentChatReactionUserListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: loading (0)
        super(bindingComponent, root, 1);
        progress = (ProgressBar) bindings[1];
        root.setTag(null);
        progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the one id whose value is stored as the listing model is accepted. Any other id
        // returns false, so the caller can see that no view here uses that variable.
        if (variableId != 114) {
            return false;
        }
        vm = (ChatReactionListingVM) value;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change to the observed field needs a rebind, and returning true has ViewDataBinding
        // schedule it.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        ObservableField<Boolean> loading = vm != null ? vm.isLoading() : null;
        // Slot 0 is moved to the current loading field, or cleared when there is no model, so a
        // replaced model's field no longer reaches onFieldChange.
        updateRegistration(0, loading);
        VisibilityBindingAdapters.setVisible(progress, loading != null ? loading.get() : null);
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
