/*
 * Inflates the UPI options layout and looks up its toolbar include, options container, empty-state
 * view and progress view once, so callers can use the fields directly.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import o.ToolbarLayoutBinding;

/** View binding of layout activity_upi_options (the UPI option list screen). */
public final class ActivityUpiOptionsBinding implements ViewBinding {
    private final View rootView;
    public final ToolbarLayoutBinding toolbarLayout;
    public final View optionsContainer;
    public final View noOptionsView;
    public final View progressView;

    private ActivityUpiOptionsBinding(View root) {
        this.rootView = root;
        // The toolbar is an included layout, so it gets its own binding, built from the include's
        // root.
        this.toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout));
        this.optionsContainer = root.findViewById(R.id.options_container);
        this.noOptionsView = root.findViewById(R.id.no_options_view);
        this.progressView = root.findViewById(R.id.progress_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityUpiOptionsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller places the root, for example with setContentView.
        return new ActivityUpiOptionsBinding(inflater.inflate(R.layout.activity_upi_options, null, false));
    }
}
