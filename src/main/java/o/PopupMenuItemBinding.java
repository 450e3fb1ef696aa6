/*
 * Base of the popup-menu row binding. The constructor receives views already found in the layout,
 * and the subclass implements setPopupItem to store the item and schedule a rebind.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

/** Data binding of one popup-menu item (as the generator writes it): icon, clickable row, title, and the item bound. */
public abstract class PopupMenuItemBinding extends ViewDataBinding {
    public final ImageView popupItemIcon;
    public final LinearLayout popupItemRow;
    public final D11TextView popupItemTitle;

    @Bindable
    protected IconPopupItem popupItem;

    protected PopupMenuItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
            LinearLayout row, D11TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.popupItemIcon = icon;
        this.popupItemRow = row;
        this.popupItemTitle = title;
    }

    public abstract void setPopupItem(IconPopupItem items);
}
