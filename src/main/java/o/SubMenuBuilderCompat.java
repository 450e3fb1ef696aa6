/*
 * A sub-menu whose item-change notifications, after its own handling, are passed on to its parent
 * menu with the same flag.
 */
package o;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class SubMenuBuilderCompat extends SubMenuBuilder {
    public SubMenuBuilderCompat(Context context, SubMenuAwareMenuBuilder menuConfig, MenuItemImpl menuItemImpl) {
        super(context, menuConfig, menuItemImpl);
    }

    /**
     * Requires the parent menu to be a MenuBuilder, because the cast throws ClassCastException
     * otherwise.
     */
    @Override
    public void onItemsChanged(boolean z) {
        super.onItemsChanged(z);
        ((MenuBuilder) getParentMenu()).onItemsChanged(z);
    }
}
