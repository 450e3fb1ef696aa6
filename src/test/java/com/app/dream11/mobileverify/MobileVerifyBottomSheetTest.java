package com.app.dream11.mobileverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.crop.StartedFlow;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.ui.OtpLayout;
import com.app.dream11Pro.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import common.DeviceStorage;
import standin.graphql.GraphQlStandInServer;

/**
 * JS's startFlow("VERIFY_MOBILE_NUMBER") shows the mobile verify sheet (o.VerifyMobileViewModel on o.OtpBinding);
 * the number typed is sent to the GraphQL stand-in, the OTP an SMS brings is checked there, and the sheet closes
 * with the number kept; a mistyped number only shows the invalid-number message. The consent tick gates the verify
 * button, and once the resend timer ends the OTP can be sent again or the number edited.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileVerifyBottomSheetTest {
    private GraphQlStandInServer graphQl;
    private String endpointBefore;
    private ActivityController<ReactHomeActivity> screen;
    private ReactHomeActivity activity;
    private MobileVerifyBottomSheet sheet;

    @Before
    public void showSheet() throws Exception {
        // Port 0 lets the server pick a free port, so its address comes only from url().
        graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        // setProperty returns the previous value, which is kept so stop can restore it, or clear
        // the property when there was none.
        endpointBefore = System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
        // The property is set before the flow starts, ahead of any request the sheet sends.
        screen = Robolectric.buildActivity(ReactHomeActivity.class, StartedFlow.startFlow("VERIFY_MOBILE_NUMBER", "{}")).setup();
        activity = screen.get();
        // Idling lets the screen commit the sheet, so looking it up with the flow's name as the
        // tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        sheet = (MobileVerifyBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("VERIFY_MOBILE_NUMBER");
    }

    @After
    public void stop() {
        // closed, the sheet leaves the process-wide event bus it joined on resume
        screen.pause().stop().destroy();
        // The property is restored so later tests in the same JVM see the endpoint they had
        // before.
        if (endpointBefore == null) {
            System.clearProperty(GraphQlEndpoint.PROPERTY);
        } else {
            System.setProperty(GraphQlEndpoint.PROPERTY, endpointBefore);
        }
        graphQl.stop();
    }

    private View view(int id) {
        return sheet.requireView().findViewById(id);
    }

    /**
     * append adds to the field's current text rather than replacing it, then the verify button is
     * pressed.
     */
    private void typeNumberAndVerify(String digits) {
        ((EditText) view(R.id.edit_mobile)).append(digits);
        view(R.id.submit_button).performClick();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart (about five seconds), idling the main looper each
        // round so posted results are applied; the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void numberSentOtpFromSmsCheckedAndNumberKept() throws Exception {
        // The OTP group stays hidden until a send succeeds.
        assertEquals(View.GONE, view(R.id.group_otp).getVisibility());
        typeNumberAndVerify("9876543210");
        waitUntil(() -> view(R.id.group_otp).getVisibility() == View.VISIBLE);
        // Operations are recorded in arrival order, so index 0 is the first request the sheet
        // sent.
        assertEquals("verifyMobileSendOTP", graphQl.operations().get(0));
        assertTrue(graphQl.lastRequestBody().contains("\"mobileNumber\":\"9876543210\""));
        assertEquals(View.VISIBLE, view(R.id.otpInputLayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.timer_label).getVisibility());
        // the countdown shows (it may have ticked from 30 already)
        assertTrue(((TextView) view(R.id.message_text)).getText().toString().matches("Resend OTP in [0-9]+ s"));

        OtpLayout otp = (OtpLayout) view(R.id.otpInputLayout);
        // A four-digit code and an SMS_RECEIVED broadcast with no pdus extra must both leave the
        // OTP field empty.
        deliver(sms("Your code is 4829"));
        deliver(new Intent("android.provider.Telephony.SMS_RECEIVED"));
        assertEquals("", otp.getOtpText());

        deliver(sms("482913 is your OTP to verify your mobile"));
        assertEquals("482913", otp.getOtpText());
        // The code read from the SMS is submitted with no button press, and the sheet removes
        // itself once the server validates it.
        waitUntil(() -> !sheet.isAdded());
        assertEquals("verifyMobileValidateOTP", graphQl.operations().get(1));
        assertTrue(graphQl.lastRequestBody().contains("\"otp\":\"482913\""));
        // The number kept is the one typed, and the verified flag is set alongside it.
        DeviceStorage storage = DreamApplication.getInstance().getDataProvider().getDevice().getStorage();
        assertEquals("9876543210", storage.readString("mobile"));
        assertTrue(storage.getPreferences().getBoolean("is_mobile_number_phone_verified", false));
    }

    @Test
    public void mistypedNumberShowsTheMessageAndSendsNothing() throws Exception {
        // Five digits fails the local check, so the error is set on the input layout and no
        // request goes out.
        typeNumberAndVerify("98765");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter a valid mobile number", ((TextInputLayout) view(R.id.entermobile)).getError().toString());
        assertEquals(View.GONE, view(R.id.group_otp).getVisibility());
        // The short sleep gives a stray background send time to reach the server before the check
        // that none arrived.
        Thread.sleep(100);
        assertFalse(graphQl.operations().contains("verifyMobileSendOTP"));
    }

    @Test
    public void consentTickGatesVerifyAndTheEndedTimerOffersResendAndEdit() throws Exception {
        // The consent tick starts checked: one click unticks it and disables verify, and a second
        // click restores it.
        view(R.id.checkbox_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view(R.id.submit_button).isEnabled());
        view(R.id.checkbox_image).performClick();
        typeNumberAndVerify("9876543210");
        waitUntil(() -> view(R.id.timer_label).getVisibility() == View.VISIBLE);
        // While the OTP countdown runs, the number box is hidden.
        assertEquals(View.GONE, view(R.id.box_layout).getVisibility());

        // Advancing the main looper clock by 31 seconds runs past the 30-second countdown, which
        // hides the timer and offers resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.GONE, view(R.id.timer_label).getVisibility());
        view(R.id.resend_text).performClick();
        waitUntil(() -> view(R.id.timer_label).getVisibility() == View.VISIBLE);
        // Exactly two sends were made, the first and the resend, with nothing in between.
        assertEquals(Arrays.asList("verifyMobileSendOTP", "verifyMobileSendOTP"), graphQl.operations());

        // action_text is the edit action: it brings back the number box and hides the timer.
        view(R.id.action_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view(R.id.box_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.timer_label).getVisibility());
    }

    @Test
    public void editNumberHidesTheOtpSoAnSmsVerifiesNothingUntilTheEditedNumberIsSent() throws Exception {
        typeNumberAndVerify("9876543210");
        waitUntil(() -> view(R.id.group_otp).getVisibility() == View.VISIBLE);
        view(R.id.action_text).performClick();
        // After an edit, an SMS must neither fill the hidden OTP field nor trigger validation.
        deliver(sms("482913 is your OTP to verify your mobile"));
        assertEquals("", ((OtpLayout) view(R.id.otpInputLayout)).getOtpText());
        assertEquals(View.GONE, view(R.id.group_otp).getVisibility());
        Thread.sleep(100);
        assertEquals(Arrays.asList("verifyMobileSendOTP"), graphQl.operations());
        assertTrue(sheet.isAdded());

        ((EditText) view(R.id.edit_mobile)).setText("+91");
        // With the field reset to the +91 prefix, the appended digits form the edited number, and
        // that number's send must carry 9123456780.
        typeNumberAndVerify("9123456780");
        waitUntil(() -> view(R.id.group_otp).getVisibility() == View.VISIBLE);
        assertTrue(graphQl.lastRequestBody().contains("\"mobileNumber\":\"9123456780\""));
    }

    private void deliver(Intent sms) {
        // Sent through the activity so the sheet's receiver gets it; idling delivers the broadcast
        // before the caller checks.
        activity.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The sender's number is fixed, and only the body varies.
     */
    private static Intent sms(String body) {
        return new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsPdu("919876543210", body)});
    }

    /** A GSM SMS-DELIVER PDU (no SMSC, 7-bit text) from a sender, as the radio hands it over. */
    private static byte[] smsPdu(String from, String body) {
        // Writes the header bytes in order, then the sender's digits, then the body length in
        // characters and finally the packed text.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(from.length());
        pdu.write(0x81);
        // Digits go two to a byte with the second digit in the high nibble, and an odd count is
        // padded with F; for 919876543210 the first pair 9,1 becomes 0x19.
        String digits = from.length() % 2 == 1 ? from + "F" : from;
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write((Character.digit(digits.charAt(i + 1), 16) << 4) | Character.digit(digits.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(new byte[]{0x62, 0x21, 0x31, 0x21, 0x43, 0x00, 0x00}, 0, 7);
        // For 7-bit text the length byte counts characters, not packed bytes.
        pdu.write(body.length());
        // This is ceil(7n/8) bytes: a 17-character body needs 119 bits, so (119 + 7) / 8 = 15
        // bytes.
        byte[] packed = new byte[(body.length() * 7 + 7) / 8];
        for (int i = 0, bit = 0; i < body.length(); i++, bit += 7) {
            // Each character keeps only its low seven bits, so only plain ASCII bodies come
            // through unchanged.
            int septet = body.charAt(i) & 0x7f;
            // The septet starts at bit offset bit % 8 within byte bit / 8, and the cast drops the
            // bits that do not fit.
            packed[bit / 8] |= (byte) (septet << (bit % 8));
            // At offset 0 or 1 all seven bits fit in one byte, while from offset 2 up the top bits
            // spill into the next byte. For example, character 1 sits at bit 7: one bit lands in
            // byte 0 and the other six move to byte 1 through septet >> 1.
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= (byte) (septet >> (8 - bit % 8));
            }
        }
        pdu.write(packed, 0, packed.length);
        return pdu.toByteArray();
    }
}
