/*
 * A click listener that forwards every click on its view to the static submit handler of the OTP
 * helper view it was built with.
 */
package o;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

public final class OtpSubmitClickListener implements View.OnClickListener {
    public final OTPHelperView otpView;

    public OtpSubmitClickListener(OTPHelperView oTPHelperView) {
        this.otpView = oTPHelperView;
    }

    @Override
    public final void onClick(View view) {
        OTPHelperView.onSubmitClick(this.otpView);
    }
}
