/*
 * Binds the UPI collect screen as nested holders: InputGroup searches the whole fragment root for
 * the VPA layout and field, and hands the health_group view to HealthGroup, which searches only
 * inside it. All views are resolved once, at construction.
 */
package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lib.dreampay.R;

/** View binding of layout fragment_upi_collect: the VPA field, its health line and the submit button. */
public final class FragmentUpiCollectBinding implements ViewBinding {
    private final View rootView;
    public final InputGroup inputGroup;
    public final Button submitButton;

    /** The VPA field in its input layout, and the health line. */
    public static final class InputGroup {
        public final TextInputLayout inputLayout;
        public final EditText editText;
        public final HealthGroup healthGroup;

        InputGroup(View root) {
            this.inputLayout = root.findViewById(R.id.vpa_input_layout);
            this.editText = root.findViewById(R.id.vpa_input);
            // health_group must be in the layout, because HealthGroup calls findViewById on it
            // directly.
            this.healthGroup = new HealthGroup(root.findViewById(R.id.health_group));
        }
    }

    /** Binding of layout layout_upi_health. */
    public static final class HealthGroup {
        public final View container;
        public final TextView healthMessage;
        public final ImageView healthIcon;

        HealthGroup(View root) {
            // The container is kept alongside its children, unlike InputGroup, which keeps no
            // root.
            this.container = root;
            this.healthMessage = root.findViewById(R.id.health_message);
            this.healthIcon = root.findViewById(R.id.health_icon);
        }
    }

    private FragmentUpiCollectBinding(View root) {
        this.rootView = root;
        // Given the fragment root itself, so InputGroup's ids are looked up across the whole
        // layout.
        this.inputGroup = new InputGroup(root);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUpiCollectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent provides the layout params only; the addView below attaches the root when asked
        // and needs a non-null parent then.
        View root = inflater.inflate(R.layout.fragment_upi_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentUpiCollectBinding(root);
    }
}
