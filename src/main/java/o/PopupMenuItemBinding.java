package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

/** Data binding of one popup-menu item (as the generator writes it): icon, clickable row, title, and the item bound. */
public abstract class PopupMenuItemBinding extends ViewDataBinding {
    public final ImageView valueOf;
    public final LinearLayout $values;
    public final D11TextView values;

    @Bindable
    protected IconPopupItem InstrumentAction;

    protected PopupMenuItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
            LinearLayout row, D11TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.valueOf = icon;
        this.$values = row;
        this.values = title;
    }

    public abstract void values(IconPopupItem items);
}
