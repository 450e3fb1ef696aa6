/*
 * Wraps an inflated toolbar layout and exposes its Toolbar and title TextView; the constructor is
 * private, so bind is the only way to build one.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** View binding of layout toolbar_layout (included by the payment screens). */
public final class ToolbarLayoutBinding implements ViewBinding {
    private final View rootView;
    public final Toolbar toolbar;
    public final TextView titleText;

    private ToolbarLayoutBinding(View rootView, Toolbar toolbar, TextView titleText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ToolbarLayoutBinding bind(View root) {
        // Both views are looked up by id inside root; findViewById returns null for an id it
        // cannot find, and the field then holds that null.
        return new ToolbarLayoutBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.toolbar_title));
    }
}
