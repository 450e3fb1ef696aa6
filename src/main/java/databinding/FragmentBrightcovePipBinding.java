/*
 * Takes the page model under the literal variable id 12 and keeps it in pageVM; no field is
 * observed and executeBindings is empty, so the parent binding's views are not updated from that
 * model here.
 */
package databinding;

import android.view.View;

/** Binding of layout fragment_brightcove_pip (views in common.FragmentBrightcovePipBinding; variable 12 = page VM). */
public class FragmentBrightcovePipBinding extends common.FragmentBrightcovePipBinding {

    private Object pageVM;

    public FragmentBrightcovePipBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false and leaves pageVM as it was.
        if (variableId != 12) {
            return false;
        }
        pageVM = value;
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
