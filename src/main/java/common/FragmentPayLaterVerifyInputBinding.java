/*
 * View binding for the pay-later OTP layout. inflate builds the view tree, and the private
 * constructor finds each view by id once and exposes it as a public final field. There is no
 * bind(View) entry point, so inflate is the only way to get a binding.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alralin.ui.commons.HyperLinkTextView;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of layout fragment_pay_later_verify_input (pay-later OTP step). */
public final class FragmentPayLaterVerifyInputBinding implements ViewBinding {
    private final View rootView;
    public final View contentGroup;
    public final TextView title;
    public final TextInputLayout otpInput;
    public final TextView tvPayLaterDueDate;
    public final View resendContainer;
    public final TextView tvResendTimer;
    public final TextView resendHint;
    public final TextView tvResendOtp;
    public final HyperLinkTextView tncText;
    public final Button submitButton;
    public final View progress;

    /**
     * These are plain Java lookups, so an id missing from the layout leaves that field null
     * instead of failing here.
     */
    private FragmentPayLaterVerifyInputBinding(View root) {
        this.rootView = root;
        this.contentGroup = root.findViewById(R.id.content_group);
        this.title = root.findViewById(R.id.title);
        this.otpInput = root.findViewById(R.id.otp_input);
        this.tvPayLaterDueDate = root.findViewById(R.id.tv_pay_later_due_date);
        this.resendContainer = root.findViewById(R.id.resend_container);
        this.tvResendTimer = root.findViewById(R.id.tv_resend_timer);
        this.resendHint = root.findViewById(R.id.resend_hint);
        this.tvResendOtp = root.findViewById(R.id.tv_resend_otp);
        this.tncText = root.findViewById(R.id.tnc_text);
        this.submitButton = root.findViewById(R.id.submit_button);
        this.progress = root.findViewById(R.id.progress);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPayLaterVerifyInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets its layout params, but the inflater never attaches
        // the view; it is added by hand below. parent must therefore be non-null when
        // attachToParent is true, and may be null otherwise.
        View root = inflater.inflate(R.layout.fragment_pay_later_verify_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentPayLaterVerifyInputBinding(root);
    }
}
