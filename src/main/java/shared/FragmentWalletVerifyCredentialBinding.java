/*
 * Hand-written view binding for the wallet OTP layout. inflate creates the view, and the private
 * constructor looks up each child by id once. Callers then use the public fields instead of
 * calling findViewById.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lib.dreampay.R;

/** View binding of layout fragment_wallet_verify_credential (wallet link: OTP step). */
public final class FragmentWalletVerifyCredentialBinding implements ViewBinding {
    private final View rootView;
    public final TextView mobileNumberText;
    public final TextInputLayout otpInputLayout;
    public final Button resendOtpButton;
    public final Button verifyButton;
    /**
     * Typed as a plain View, so any view class at that id fits.
     */
    public final View progressBar;
    public final TextView timerPrompt;
    public final TextView timerText;
    public final TextView resendPrompt;

    /**
     * A missing id leaves its field null. A view of another class at an id fails the generic cast
     * here with a ClassCastException.
     */
    private FragmentWalletVerifyCredentialBinding(View root) {
        this.rootView = root;
        this.mobileNumberText = root.findViewById(R.id.mobile_number_text);
        this.otpInputLayout = root.findViewById(R.id.otp_input_layout);
        this.resendOtpButton = root.findViewById(R.id.resend_otp_button);
        this.verifyButton = root.findViewById(R.id.verify_button);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.timerPrompt = root.findViewById(R.id.timer_prompt);
        this.timerText = root.findViewById(R.id.timer_text);
        this.resendPrompt = root.findViewById(R.id.resend_prompt);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentWalletVerifyCredentialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the call returns the root itself; the root is then added to
        // the parent by hand when asked.
        View root = inflater.inflate(R.layout.fragment_wallet_verify_credential, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return new FragmentWalletVerifyCredentialBinding(root);
    }
}
