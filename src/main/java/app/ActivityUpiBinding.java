/*
 * Binds a layout holding a fragment container and a progress bar to a typed holder: inflate builds
 * the view tree, bind checks that both required children exist and keeps the root and the progress
 * bar, and getRoot returns that root.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityUpiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ProgressBar progressBar;

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout();
    }

    @NonNull
    public ConstraintLayout rootLayout() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUpiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is done by hand below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(ResourceIds.layout.activity_upi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpiBinding bind(@NonNull View rootView) {
        int id = ResourceIds.id.fragment_container;
        // The container is checked for presence only and is not stored.
        if (((FrameLayout) rootView.findViewById(id)) != null) {
            int id2 = ResourceIds.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id2);
            if (progressBar != null) {
                return new ActivityUpiBinding((ConstraintLayout) rootView, progressBar);
            }
            // Swapping the id makes the exception name the progress bar when only the bar is
            // missing; if the container is missing, the container is named instead.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private ActivityUpiBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }
}
