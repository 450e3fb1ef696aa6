/*
 * Draws one actions-sheet row in a TextView that is the layout's root, from a PopupMenuItem set as
 * variable model. setVariable and invalidateAll both mark the binding dirty and queue a rebind.
 * executeBindings then sets the text, a start-side icon and a click that calls the item's onClick.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;

import common.PopupMenuItem;

/**
 * Binding of layout adapter_item_option_menu_bottom_sheet: a row of the chat windows' actions sheet (variable model,
 * the window's PopupMenuItem): its icon and text; a tap is the item's.
 */
public class AdapterItemOptionMenuBottomSheetBinding extends ViewDataBinding {
    private final TextView text;
    private boolean dirty;
    private PopupMenuItem model;

    public AdapterItemOptionMenuBottomSheetBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        text = (TextView) root;
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.model) {
            return false;
        }
        model = (PopupMenuItem) value;
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        PopupMenuItem item = model;
        if (item == null) {
            return;
        }
        text.setText(item.getText());
        // Only the start drawable is set; the zeros leave the top, end and bottom ones empty.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        // The lambda captures the item of this pass, so a tap goes to the item bound last.
        text.setOnClickListener(v -> item.onClick());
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
