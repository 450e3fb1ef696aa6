/*
 * Binds the views of the fragment_wallet_onboarding layout into final fields. inflate builds the
 * view tree and passes it to bind, which looks up each required id in turn. It keeps the views the
 * fragment uses and checks that the others exist. If any id is absent, bind throws
 * NullPointerException naming that id's resource. Otherwise the root cast to ConstraintLayout
 * becomes the binding's root.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWalletOnboardingBinding implements ViewBinding {
    /**
     * The inflated root view, returned by both getRoot and getRootLayout.
     */
    private final ConstraintLayout rootLayout;
    public final MaterialButton continueButton;
    public final ImageView ivCross;
    public final ImageView ivResendTimer;
    public final TextView otpSentLabel;
    public final MaterialButton resendOtpButton;
    public final TextInputLayout inputOtpLayout;
    public final TextView tvResendOtpTimer;

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    private FragmentWalletOnboardingBinding(ConstraintLayout constraintLayout, MaterialButton continueButton, MaterialButton resendOtpButton, TextInputLayout inputOtpLayout, ImageView ivCross, ImageView ivResendTimer, TextView otpSentLabel, TextView tvResendOtpTimer) {
        this.rootLayout = constraintLayout;
        this.continueButton = continueButton;
        this.resendOtpButton = resendOtpButton;
        this.inputOtpLayout = inputOtpLayout;
        this.ivCross = ivCross;
        this.ivResendTimer = ivResendTimer;
        this.otpSentLabel = otpSentLabel;
        this.tvResendOtpTimer = tvResendOtpTimer;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public static FragmentWalletOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards gives the same tree
        // either way. When attachToParent is true, viewGroup must be non-null, because addView is
        // called on it.
        View root = layoutInflater.inflate(R.layout.fragment_wallet_onboarding, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentWalletOnboardingBinding bind(View view) {
        // Holds the id of the view currently looked up, for the error message
        int id = R.id.action_continue;
        MaterialButton continueButton = (MaterialButton) view.findViewById(R.id.action_continue);
        if (continueButton != null) {
            id = R.id.btn_resend_otp;
            MaterialButton resendOtpButton = (MaterialButton) view.findViewById(R.id.btn_resend_otp);
            if (resendOtpButton != null) {
                id = R.id.guidelineOtpLayout;
                // The guideline, logo, edit text and header are only checked for presence and are
                // not stored in the binding.
                if (((Guideline) view.findViewById(R.id.guidelineOtpLayout)) != null) {
                    id = R.id.input_otp_layout;
                    TextInputLayout inputOtpLayout = (TextInputLayout) view.findViewById(R.id.input_otp_layout);
                    if (inputOtpLayout != null) {
                        id = R.id.ivCross;
                        ImageView ivCross = (ImageView) view.findViewById(R.id.ivCross);
                        if (ivCross != null) {
                            id = R.id.iv_dp_logo;
                            if (((ImageView) view.findViewById(R.id.iv_dp_logo)) != null) {
                                id = R.id.iv_resend_timer;
                                ImageView ivResendTimer = (ImageView) view.findViewById(R.id.iv_resend_timer);
                                if (ivResendTimer != null) {
                                    id = R.id.otp_edit_text;
                                    if (((TextInputEditText) view.findViewById(R.id.otp_edit_text)) != null) {
                                        id = R.id.tv_header;
                                        if (((TextView) view.findViewById(R.id.tv_header)) != null) {
                                            id = R.id.tv_otp_sent_label;
                                            TextView otpSentLabel = (TextView) view.findViewById(R.id.tv_otp_sent_label);
                                            if (otpSentLabel != null) {
                                                id = R.id.tv_resend_otp_timer;
                                                TextView tvResendOtpTimer = (TextView) view.findViewById(R.id.tv_resend_otp_timer);
                                                if (tvResendOtpTimer != null) {
                                                    // This line is reached only when every lookup
                                                    // succeeds. The cast requires the passed view itself
                                                    // to be a ConstraintLayout.
                                                    return new FragmentWalletOnboardingBinding((ConstraintLayout) view, continueButton, resendOtpButton, inputOtpLayout, ivCross, ivResendTimer, otpSentLabel, tvResendOtpTimer);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first id whose lookup returned null. For example, if ivCross is
        // absent, the message names R.id.ivCross's resource, and later ids are never checked.
        String resourceName = view.getResources().getResourceName(id);
        final StringBuilder message = new StringBuilder("Missing required view with ID: ");
        message.append(resourceName);
        throw new NullPointerException(message.toString());
    }
}
