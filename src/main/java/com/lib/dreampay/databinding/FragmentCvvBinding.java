/*
 * Binds the saved-card CVV screen: the constructor resolves each view once, and the included card
 * face gets its own holder whose logo, number and type are looked up only inside that card view. A
 * view missing from the layout leaves its field null.
 */
package com.lib.dreampay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alralin.ui.commons.HyperLinkTextView;
import com.alralin.ui.commons.SecureEditText;
import com.alralin.ui.widgets.CardConsentView;
import com.lib.dreampay.R;

/** View binding of layout fragment_cvv (saved card face, CVV input, consent, terms link, pay). */
public final class FragmentCvvBinding implements ViewBinding {
    private final View rootView;
    public final CardLayoutBinding cardLayout;
    public final SecureEditText cvvInput;
    public final CardConsentView consentView;
    public final HyperLinkTextView termsText;
    public final Button payButton;

    /** The included saved-card face (view_saved_card). */
    public static final class CardLayoutBinding {
        public final ImageView cardLogo;
        public final TextView cardNumber;
        public final TextView cardType;

        /**
         * Keeps only the three child views, not the root of the card layout.
         */
        CardLayoutBinding(View root) {
            this.cardLogo = root.findViewById(R.id.card_logo);
            this.cardNumber = root.findViewById(R.id.card_number);
            this.cardType = root.findViewById(R.id.card_type);
        }
    }

    private FragmentCvvBinding(View root) {
        this.rootView = root;
        // card_layout must exist, because CardLayoutBinding calls findViewById on the view it is
        // passed.
        this.cardLayout = new CardLayoutBinding(root.findViewById(R.id.card_layout));
        this.cvvInput = root.findViewById(R.id.cvv_input);
        this.consentView = root.findViewById(R.id.consent_view);
        this.termsText = root.findViewById(R.id.terms_text);
        this.payButton = root.findViewById(R.id.pay_button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCvvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With parent given but attach false, the layout params come from parent while the root
        // stays detached until the optional addView; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cvv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCvvBinding(root);
    }
}
