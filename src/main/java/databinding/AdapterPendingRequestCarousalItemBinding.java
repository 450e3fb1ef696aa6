/*
 * Wraps an inflated root without variables or observed fields, so every binding hook returns at
 * once and the layout shows only what its XML sets.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout adapter_pending_request_carousal_item: no view or variable of it is read by the app's code yet. */
public class AdapterPendingRequestCarousalItemBinding extends ViewDataBinding {

    public AdapterPendingRequestCarousalItemBinding(Object bindingComponent, View root) {
        // The zero is the count of observed fields, so updateRegistration and onFieldChange have
        // no slots to use here.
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
        return false;
    }
}
