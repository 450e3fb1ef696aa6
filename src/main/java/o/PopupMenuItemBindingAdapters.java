/*
 * Static helpers the row binding calls to push an item's icon and visibility into views.
 */
package o;

import android.view.View;
import android.widget.ImageView;

/** Binding adapters of the popup-menu item row. */
public final class PopupMenuItemBindingAdapters {
    private PopupMenuItemBindingAdapters() {
    }

    /** Sets the icon; 0 leaves the view empty. */
    public static void setIcon(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /** Shows the view only when visible is true. */
    public static void setVisible(View view, Boolean visible) {
        // Boolean.TRUE.equals makes null count as false, so a missing item hides the view with
        // GONE, freeing its space.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
