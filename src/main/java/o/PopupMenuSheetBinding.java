/*
 * Its one constructor hands the binding component, root view and local field count straight to
 * ViewDataBinding, and a subclass does any actual binding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout view_popup_menu_bottom_sheet (the popup menu sheet's container); the
 * layout binds no variable, so it holds no views or variables of its own.
 */
public abstract class PopupMenuSheetBinding extends ViewDataBinding {
    protected PopupMenuSheetBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
