package com.alralin.upi;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alralin.PaymentTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.gpay.GooglePayStandIn;

/** P5: JS pays by Google Pay: its GPAY order on the server, Google Pay's answer (stand-in), server verification -> unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UpiActivityTest {

    @Test
    public void googlePayFromJsMakesTheGpayOrderAndGooglePayAnswersUnpaid() throws Exception {
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"UPI\",\"action\":{\"action\":\"PAY\",\"data\":{\"appName\":\"GOOGLEPAY\",\"base64\":\""
                        + REQUEST + "\",\"checkSum\":\"sum\"}}}");
        Intent toUpi = shadowOf(paying.screen).getNextStartedActivityForResult().intent;
        UpiActivity upi = Robolectric.buildActivity(UpiActivity.class, toUpi).setup().get();
        ShadowActivity shadow = shadowOf(upi);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        assertTrue(PaymentTestSupport.requested("\"operationName\":\"UPI\"")
                && PaymentTestSupport.requested("\"paymentInstrument\":\"GPAY\""));
        ShadowActivity.IntentForResult toGooglePay = shadow.getNextStartedActivityForResult();
        assertTrue(toGooglePay.intent.getStringExtra("request").contains("TXN_GPAY_1")); // the order's payment request

        // the Google Pay stand-in answers as Google Pay would (unpaid); the server verifies it
        Activity answered = Robolectric.buildActivity(GooglePayStandIn.class, toGooglePay.intent).setup().get();
        shadow.receiveResult(toGooglePay.intent, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
        await(upi::isFinishing);
        assertTrue(PaymentTestSupport.requested("\"transactionRefNumber\":\"TXN_GPAY_1\""));
        shadowOf(paying.screen).receiveResult(toUpi, shadow.getResultCode(), shadow.getResultIntent());
        assertTrue((String) paying.js.resolved, ((String) paying.js.resolved).contains("\"status\":0,"));
    }
}
