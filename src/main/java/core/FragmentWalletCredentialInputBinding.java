/*
 * View binding for the wallet phone-number step. inflate builds the layout, and the private
 * constructor looks up its eight views by id once and keeps them as final public fields beside the
 * root.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lib.dreampay.R;

/** View binding of layout fragment_wallet_credential_input (wallet link: phone number step). */
public final class FragmentWalletCredentialInputBinding implements ViewBinding {
    private final View rootView;
    public final ImageView walletLogo;
    public final View alraLinNote;
    public final TextView linkWalletText;
    public final TextView phoneText;
    public final TextView descriptionText;
    public final Button continueButton;
    public final Button cancelButton;
    public final View progressView;

    /**
     * Each lookup happens once, here. An id absent from the layout leaves its field null.
     */
    private FragmentWalletCredentialInputBinding(View root) {
        this.rootView = root;
        this.walletLogo = root.findViewById(R.id.wallet_logo);
        this.alraLinNote = root.findViewById(R.id.alra_lin_note);
        this.linkWalletText = root.findViewById(R.id.link_wallet_text);
        this.phoneText = root.findViewById(R.id.phone_text);
        this.descriptionText = root.findViewById(R.id.description_text);
        this.continueButton = root.findViewById(R.id.continue_button);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.progressView = root.findViewById(R.id.progress_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentWalletCredentialInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent still supplies the layout params. The later
        // addView attaches it only when asked, and then the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_wallet_credential_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentWalletCredentialInputBinding(root);
    }
}
