/*
 * Binds the fragment_wallet_verify_credential layout to typed fields. inflate creates the view
 * tree and passes it to bind, which checks sixteen ids in a fixed order and keeps eleven of the
 * views plus the root. Any missing view stops the lookup and raises a NullPointerException naming
 * that view's resource.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alralin.ui.commons.HyperLinkTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WalletVerifyCredentialBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Looked up under the action_submit id, not under an id matching the field name.
   */
  public final MaterialButton submitButton;

  public final LinearLayout llPayLaterTerms;

  public final TextView otpMobileNumber;

  public final ProgressBar progressBar;

  /**
   * bind confirms that the input_otp edit text exists but keeps only this TextInputLayout.
   */
  public final TextInputLayout tilOtp;

  public final TextView tvOtpLeftPreString;

  public final TextView tvPayLaterDueDate;

  public final HyperLinkTextView tvPayLaterTnC;

  public final TextView tvResendOtp;

  public final TextView tvResendTimer;

  public final TextView tvTimeLeftLabel;

  private WalletVerifyCredentialBinding(ConstraintLayout rootView,
      MaterialButton submitButton, LinearLayout llPayLaterTerms,
      TextView otpMobileNumber, ProgressBar progressBar,
      TextInputLayout tilOtp, TextView tvOtpLeftPreString,
      TextView tvPayLaterDueDate, HyperLinkTextView tvPayLaterTnC,
      TextView tvResendOtp, TextView tvResendTimer,
      TextView tvTimeLeftLabel) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.llPayLaterTerms = llPayLaterTerms;
    this.otpMobileNumber = otpMobileNumber;
    this.progressBar = progressBar;
    this.tilOtp = tilOtp;
    this.tvOtpLeftPreString = tvOtpLeftPreString;
    this.tvPayLaterDueDate = tvPayLaterDueDate;
    this.tvPayLaterTnC = tvPayLaterTnC;
    this.tvResendOtp = tvResendOtp;
    this.tvResendTimer = tvResendTimer;
    this.tvTimeLeftLabel = tvTimeLeftLabel;
  }

  @Override
  public View getRoot() {
    // Returns the same ConstraintLayout that getRootLayout exposes with its narrower type.
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static WalletVerifyCredentialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent still provides layout params even though it is not attached here; the view is
    // added by hand afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.Layouts.fragment_wallet_verify_credential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WalletVerifyCredentialBinding bind(View rootView) {
    // Looks up every required view; a missing one ends in the exception below.
    int id;
    // id is reassigned before each lookup, so when a block breaks out it still holds the id that
    // failed; if tvResendOtp is absent, the message names tvResendOtp's resource.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one, starting
      // with action_submit, is reported.
      id = R.Ids.action_submit;
      // Each typed local adds a cast, so a view present under the right id but of another class
      // throws ClassCastException instead of the missing-view exception.
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // barrier3, barrier4, bottom_view, input_otp and lblOTPMobile are required, but only their
      // presence is checked; none of them is stored.
      id = R.Ids.barrier3;
      Barrier barrier3 = rootView.findViewById(id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.Ids.barrier4;
      Barrier barrier4 = rootView.findViewById(id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.Ids.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.Ids.input_otp;
      TextInputEditText inputOtp = rootView.findViewById(id);
      if (inputOtp == null) {
        break missingId;
      }

      id = R.Ids.lblOTPMobile;
      TextView lblOTPMobile = rootView.findViewById(id);
      if (lblOTPMobile == null) {
        break missingId;
      }

      id = R.Ids.llPayLaterTerms;
      LinearLayout llPayLaterTerms = rootView.findViewById(id);
      if (llPayLaterTerms == null) {
        break missingId;
      }

      id = R.Ids.otpMobileNumber;
      TextView otpMobileNumber = rootView.findViewById(id);
      if (otpMobileNumber == null) {
        break missingId;
      }

      id = R.Ids.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.Ids.til_otp;
      TextInputLayout tilOtp = rootView.findViewById(id);
      if (tilOtp == null) {
        break missingId;
      }

      id = R.Ids.tvOtpLeftPreString;
      TextView tvOtpLeftPreString = rootView.findViewById(id);
      if (tvOtpLeftPreString == null) {
        break missingId;
      }

      id = R.Ids.tvPayLaterDueDate;
      TextView tvPayLaterDueDate = rootView.findViewById(id);
      if (tvPayLaterDueDate == null) {
        break missingId;
      }

      id = R.Ids.tvPayLaterTnC;
      HyperLinkTextView tvPayLaterTnC = rootView.findViewById(id);
      if (tvPayLaterTnC == null) {
        break missingId;
      }

      id = R.Ids.tvResendOtp;
      TextView tvResendOtp = rootView.findViewById(id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.Ids.tvResendTimer;
      TextView tvResendTimer = rootView.findViewById(id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.Ids.tvTimeLeftLabel;
      TextView tvTimeLeftLabel = rootView.findViewById(id);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type throws ClassCastException
      // here, after every lookup has succeeded.
      return new WalletVerifyCredentialBinding((ConstraintLayout) rootView, submitButton,
          llPayLaterTerms, otpMobileNumber, progressBar, tilOtp, tvOtpLeftPreString,
          tvPayLaterDueDate, tvPayLaterTnC, tvResendOtp, tvResendTimer, tvTimeLeftLabel);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
