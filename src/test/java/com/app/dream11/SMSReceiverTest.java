package com.app.dream11;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.dream11.crop.StartedFlow;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.mobileverify.MobileVerifyBottomSheet;
import com.app.dream11.ui.OtpLayout;
import com.app.dream11Pro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

/**
 * N4: the mobile-verify OTP sheet, opened by JS over the React home (the screen FlowStates.ACTION_VERIFY_MOBILE_NUMBER
 * names), fills in the code of an SMS its SMSReceiver gets; an SMS without a 6-digit code, or none, leaves it empty.
 */
@RunWith(RobolectricTestRunner.class)
public class SMSReceiverTest {

    private ReactHomeActivity activity;
    private OtpLayout otp;

    /** JS asks for mobile verification: startFlow("VERIFY_MOBILE_NUMBER") opens the React home, which shows the OTP sheet. */
    @Before
    public void showOtpSheet() throws Exception {
        activity = (ReactHomeActivity) StartedFlow.open("VERIFY_MOBILE_NUMBER", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        MobileVerifyBottomSheet sheet = (MobileVerifyBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("VERIFY_MOBILE_NUMBER");
        otp = sheet.requireView().findViewById(R.id.otpInputLayout);
    }

    /** A GSM SMS-DELIVER PDU (no SMSC, 7-bit text) from a sender, as the radio hands it over. */
    private static byte[] smsPdu(String from, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(from.length());
        pdu.write(0x81);
        String digits = from.length() % 2 == 1 ? from + "F" : from;
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write((Character.digit(digits.charAt(i + 1), 16) << 4) | Character.digit(digits.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(new byte[]{0x62, 0x21, 0x31, 0x21, 0x43, 0x00, 0x00}, 0, 7);
        pdu.write(body.length());
        byte[] packed = new byte[(body.length() * 7 + 7) / 8];
        for (int i = 0, bit = 0; i < body.length(); i++, bit += 7) {
            int septet = body.charAt(i) & 0x7f;
            packed[bit / 8] |= (byte) (septet << (bit % 8));
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= (byte) (septet >> (8 - bit % 8));
            }
        }
        pdu.write(packed, 0, packed.length);
        return pdu.toByteArray();
    }

    private void deliver(Intent sms) {
        activity.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent sms(String body) {
        return new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsPdu("919876543210", body)});
    }

    @Test
    public void otpSmsFillsTheOtpField() {
        deliver(sms("482913 is your OTP to verify your mobile"));
        assertEquals("482913", otp.getOtpText());
    }

    @Test
    public void smsWithoutSixDigitCodeOrPdusFillsNothing() {
        deliver(sms("Your code is 4829"));
        deliver(sms(""));
        deliver(new Intent("android.provider.Telephony.SMS_RECEIVED"));
        assertEquals("", otp.getOtpText());
    }
}
