/*
 * View binding for the fragment_cvv layout. inflate builds the layout, attaches it to the parent
 * if asked, and hands it to bind. bind looks up each required child by ID and builds the binding
 * from them. The card child is wrapped in its own CardBinding. The barrier and tilCvv views are
 * checked to be present but are not kept.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alralin.ui.commons.HyperLinkTextView;
import com.alralin.ui.commons.SecureEditText;
import com.alralin.ui.widgets.CardConsentView;

public final class FragmentCvvBinding implements ViewBinding
{
    /**
     * Nested binding built from the card child view.
     */
    public final CardBinding activities;
    public final SecureEditText cvv;
    public final AppCompatTextView pay;
    private final ConstraintLayout rootLayout;
    public final CardConsentView saveCardConsent;
    public final HyperLinkTextView tncTextView;
    
    private FragmentCvvBinding(final ConstraintLayout rootLayout, final CardBinding activities, final SecureEditText cvv, final AppCompatTextView pay, final HyperLinkTextView tncTextView, final CardConsentView saveCardConsent) {
        this.rootLayout = rootLayout;
        this.activities = activities;
        this.cvv = cvv;
        this.pay = pay;
        this.tncTextView = tncTextView;
        this.saveCardConsent = saveCardConsent;
    }
    
    public static FragmentCvvBinding bind(final View obj) {
        // id holds the view currently looked up, so the error names the missing one
        int id = R.id.barrier;
        if (obj.findViewById(id) != null) {
            id = R.id.card;
            final View viewById = obj.findViewById(id);
            if (viewById != null) {
                final CardBinding cardBinding = CardBinding.bind(viewById);
                id = R.id.cvv;
                final SecureEditText secureEditText = (SecureEditText)obj.findViewById(id);
                if (secureEditText != null) {
                    id = R.id.pay;
                    final AppCompatTextView appCompatTextView = (AppCompatTextView)obj.findViewById(id);
                    if (appCompatTextView != null) {
                        id = R.id.tilCvv;
                        if (obj.findViewById(id) != null) {
                            id = R.id.tncTextView;
                            final HyperLinkTextView hyperLinkTextView = (HyperLinkTextView)obj.findViewById(id);
                            if (hyperLinkTextView != null) {
                                id = R.id.viewSaveCardConsent;
                                final CardConsentView cardConsentView = (CardConsentView)obj.findViewById(id);
                                if (cardConsentView != null) {
                                    // The root view passed in must be a ConstraintLayout, or this
                                    // cast throws ClassCastException.
                                    return new FragmentCvvBinding((ConstraintLayout)obj, cardBinding, secureEditText, appCompatTextView, hyperLinkTextView, cardConsentView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lookups stop at the first missing view. If cvv is absent, for example, the message names
        // the cvv resource and the later views are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(obj.getResources().getResourceName(id)));
    }
    
    public static FragmentCvvBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false, so the parent only supplies layout params here, and attaching is
        // left to the explicit addView below.
        final View inflate = layoutInflater.inflate(R.layout.fragment_cvv, viewGroup, false);
        // When b is true, viewGroup must not be null.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }
    
    @Override
    public View getRoot() {
        // Satisfies ViewBinding by returning the same ConstraintLayout that getRootLayout gives.
        return getRootLayout();
    }
}
