/*
 * A hand-written view binding: inflate builds the layout, and the constructor looks up each view
 * once by id, wrapping the included toolbar through ToolbarLayoutBinding.bind.
 */
package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

import o.ToolbarLayoutBinding;

/** View binding of layout activity_card (card screens' host: toolbar + fragment container). */
public final class ActivityCardBinding implements ViewBinding {
    private final View rootView;
    public final ToolbarLayoutBinding toolbarLayout;
    public final FrameLayout fragmentContainer;

    private ActivityCardBinding(View root) {
        this.rootView = root;
        this.toolbarLayout = ToolbarLayoutBinding.bind(root.findViewById(R.id.toolbar_layout));
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCardBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied and the root
        // is returned unattached.
        return new ActivityCardBinding(inflater.inflate(R.layout.activity_card, null, false));
    }
}
