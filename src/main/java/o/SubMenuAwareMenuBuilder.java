/*
 * Menu builder whose addSubMenu attaches a SubMenuBuilderCompat to the newly added item, with this
 * builder as its parent, and returns that submenu.
 */
package o;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class SubMenuAwareMenuBuilder extends MenuBuilder {
    public SubMenuAwareMenuBuilder(Context context) {
        super(context);
    }

    @Override
    public SubMenu addSubMenu(int group, int itemId, int itemOrder, CharSequence title) {
        // addInternal creates and registers the item, and the cast relies on it returning a
        // MenuItemImpl.
        MenuItemImpl menuItem = (MenuItemImpl) addInternal(group, itemId, itemOrder, title);
        SubMenuBuilderCompat subMenu = new SubMenuBuilderCompat(getContext(), this, menuItem);
        menuItem.setSubMenu(subMenu);
        return subMenu;
    }
}
