/*
 * View binding for the auto-OTP bottom sheet. inflate builds the layout, finds its one
 * OTPHelperView and keeps the root for getRoot.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alralin.cards.otp.OTPHelperView;
import com.lib.dreampay.R;

/** View binding of layout auto_otp_read_bottom_sheet. */
public final class AutoOtpReadBottomSheetBinding implements ViewBinding {
    private final View rootView;
    public final OTPHelperView otpHelperView;

    private AutoOtpReadBottomSheetBinding(View rootView, OTPHelperView otpHelperView) {
        this.rootView = rootView;
        this.otpHelperView = otpHelperView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AutoOtpReadBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout params still come from the parent. Attaching is then
        // done by hand, and only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.auto_otp_read_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AutoOtpReadBottomSheetBinding(root, root.findViewById(R.id.otp_helper_view));
    }
}
