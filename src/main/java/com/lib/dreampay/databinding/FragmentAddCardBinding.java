/*
 * Binds the add-card form: inflate creates the layout and can add it to parent, and the
 * constructor resolves every view once so callers reach the fields, the health row and the pay
 * button directly. A field whose id is absent from the layout is left null.
 */
package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alralin.ui.commons.SecureEditText;
import com.alralin.ui.widgets.CardConsentView;
import com.alralin.widgets.DPayEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lib.dreampay.R;

/** View binding of layout fragment_add_card (card number, expiry, CVV, card health, consent, pay). */
public final class FragmentAddCardBinding implements ViewBinding {
    private final View rootView;
    public final TextInputLayout cardNumberLayout;
    public final DPayEditText cardNumberField;
    public final TextInputLayout expiryLayout;
    public final SecureEditText expiryField;
    public final TextInputLayout cvvLayout;
    public final SecureEditText cvvField;
    public final HealthViewBinding healthView;
    public final CardConsentView consentView;
    public final Button payButton;

    /** The included card-health row (view_card_health). */
    public static final class HealthViewBinding {
        public final View container;
        public final ImageView icon;
        public final TextView message;

        /**
         * Keeps the included row's root and finds its icon and message inside it, so those ids do
         * not clash with same-named views elsewhere.
         */
        HealthViewBinding(View root) {
            this.container = root;
            this.icon = root.findViewById(R.id.health_icon);
            this.message = root.findViewById(R.id.health_message);
        }
    }

    private FragmentAddCardBinding(View root) {
        this.rootView = root;
        this.cardNumberLayout = root.findViewById(R.id.card_number_layout);
        this.cardNumberField = root.findViewById(R.id.card_number_field);
        this.expiryLayout = root.findViewById(R.id.expiry_layout);
        this.expiryField = root.findViewById(R.id.expiry_field);
        this.cvvLayout = root.findViewById(R.id.cvv_layout);
        this.cvvField = root.findViewById(R.id.cvv_field);
        // The layout must contain health_view, since HealthViewBinding calls findViewById on the
        // view it is given.
        this.healthView = new HealthViewBinding(root.findViewById(R.id.health_view));
        this.consentView = root.findViewById(R.id.consent_view);
        this.payButton = root.findViewById(R.id.pay_button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentAddCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params, but attaching is left to the step below; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
        if (attachToParent) {
            // Added here so that the returned binding holds the inflated root and not parent.
            parent.addView(root);
        }
        return new FragmentAddCardBinding(root);
    }
}
