/*
 * Observes nothing and never has pending work, so its root keeps exactly the state it had after
 * inflation.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_empty_view: an empty view with no variables (ChatReactionOverlayView adds its root). */
public class LayoutEmptyViewBinding extends ViewDataBinding {

    public LayoutEmptyViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Because this is always false, executePendingBindings finds no work to run for this
        // layout.
        return false;
    }
}
