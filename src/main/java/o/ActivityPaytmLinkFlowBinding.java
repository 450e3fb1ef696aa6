/*
 * Inflates the link flow screen with no parent and binds the included toolbar through its own
 * ToolbarLayoutBinding, keeping both with the root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** View binding of layout activity_paytm_link_flow (toolbar + step container). */
public final class ActivityPaytmLinkFlowBinding implements ViewBinding {
    private final View rootView;
    public final ToolbarLayoutBinding toolbarLayout;

    private ActivityPaytmLinkFlowBinding(View rootView, ToolbarLayoutBinding toolbarLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPaytmLinkFlowBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_paytm_link_flow, null, false);
        // The toolbar is found by the include's id, so that include must keep the toolbar_layout
        // id.
        return new ActivityPaytmLinkFlowBinding(root, ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout)));
    }
}
