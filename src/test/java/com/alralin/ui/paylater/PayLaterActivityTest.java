/*
 * Runs pay later from JS across two bridge calls that share one data map. FETCH answers JS's
 * promise directly with eligibility and opens no screen. PAY starts PayLaterActivity for a result:
 * the phone step sends the OTP, the OTP step pays, and the result handed back to the React screen
 * reaches JS. Analytics are read from the log tag that the requests write to, through ShadowLog.
 */
package com.alralin.ui.paylater;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alralin.PaymentTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.dreampay.R;
import com.lib.dreampay.databinding.FragmentWalletCredentialInputBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import common.FragmentPayLaterVerifyInputBinding;

/**
 * From JS: performPaymentAction PAY_LATER FETCH checks eligibility, PAY opens pay later: phone step sends the OTP (stand-in
 * backend), OTP step pays; the provider answers unpaid. The requests log their payment analytics (eligibility, OTP sent).
 */
@RunWith(RobolectricTestRunner.class)
public class PayLaterActivityTest {

    @Test
    public void otpIsSentThenThePaymentWithOtpReturnsUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both calls carry the same request and checksum; only the action differs.
        String data = "\"data\":{\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\"}";
        PaymentTestSupport.JsPayment eligibility = PaymentTestSupport.performPaymentAction(app,
                "{\"instrument\":\"PAY_LATER\",\"action\":{\"action\":\"FETCH\"," + data + "}}");
        // FETCH opens no screen, so its answer is seen only on JS's promise.
        await(() -> eligibility.js.resolved != null);
        assertTrue((String) eligibility.js.resolved, ((String) eligibility.js.resolved).contains("\"isEligible\":true"));
        assertTrue(PaymentTestSupport.requested("\"bnplName\":\"LAZYPAY\""));
        assertTrue(analytics("PayLaterEligibility").contains("isEligible=true"));

        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(app,
                "{\"instrument\":\"PAY_LATER\",\"action\":{\"action\":\"PAY\"," + data + "}}");
        shadowOf(Looper.getMainLooper()).idle(); // the SDK's actions run on the main thread
        Intent toPayLater = shadowOf(paying.screen).getNextStartedActivityForResult().intent;
        PayLaterActivity activity = Robolectric.buildActivity(PayLaterActivity.class, toPayLater).setup().get();
        PayLaterCredentialInputFragment phone = (PayLaterCredentialInputFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        FragmentWalletCredentialInputBinding phoneView = phone.getBinding();
        // The phone number comes from the customer in REQUEST.
        assertEquals("9000000001", phoneView.tvPhone.getText().toString());

        phoneView.btnSubmit.performClick();
        // Sending the OTP replaces the phone fragment with the verify fragment once the backend
        // answers.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PayLaterVerifyInputFragment);
        PayLaterVerifyInputFragment verify = (PayLaterVerifyInputFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        await(() -> verify.getView() != null);
        FragmentPayLaterVerifyInputBinding otpView = verify.getBinding();
        assertTrue(otpView.tvPayLaterDueDate.getText().toString().contains("15 Jan 2027"));
        assertTrue(analytics("PayLaterOtpSent").contains("transactionRefNumber=LPTXN1"));

        otpView.otpInput.getEditText().setText("123456");
        otpView.submitButton.performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject result = JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("result"))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("UNPAID", result.get("statusName").getAsString());
        // The payment with the OTP is the last call the backend got, so lastRequest holds its
        // body.
        assertTrue(PaymentTestSupport.lastRequest().contains("\"otp\":\"123456\""));
        // Hands the result to the React screen, which is how JS's promise gets it.
        shadowOf(paying.screen).receiveResult(toPayLater, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertTrue((String) paying.js.resolved, ((String) paying.js.resolved).contains("\"statusName\":\"UNPAID\""));
    }

    /** The payment analytics event of that name the requests logged (empty when none). */
    private static String analytics(String event) {
        // Only the first matching entry counts; the space after the name means "PayLaterOtp" would
        // not match "PayLaterOtpSent ...".
        return ShadowLog.getLogsForTag("AlraLinAnalytics").stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith(event + " ")).findFirst().orElse("");
    }
}
