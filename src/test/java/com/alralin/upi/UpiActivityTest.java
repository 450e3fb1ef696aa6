/*
 * Follows a UPI payment started from JS with the Google Pay app through three hand-offs.
 * performPaymentAction opens the payment screen, that screen starts UpiActivity, and UpiActivity
 * starts Google Pay for a result. Robolectric starts no activity on its own, so each test builds
 * every activity from the intent the previous one started and sends results back with
 * receiveResult. Server traffic is checked through PaymentTestSupport.requested or the server's
 * operations list. The second test shows that recreating UpiActivity while Google Pay is open does
 * not create the order twice.
 */
package com.alralin.upi;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.gpay.GooglePayStandIn;
import standin.graphql.GraphQlStandInServer;

/** JS pays by Google Pay: its GPAY order on the server, Google Pay's answer (stand-in), server verification -> unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UpiActivityTest {

    @Test
    public void googlePayFromJsMakesTheGpayOrderAndGooglePayAnswersUnpaid() throws Exception {
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"UPI\",\"action\":{\"action\":\"PAY\",\"data\":{\"appName\":\"GOOGLEPAY\",\"base64\":\""
                        + REQUEST + "\",\"checkSum\":\"sum\"}}}");
        // getNextStartedActivityForResult removes the intent from the queue. The same intent
        // object is passed back later in receiveResult so that the payment screen's request is
        // matched.
        Intent toUpi = shadowOf(paying.screen).getNextStartedActivityForResult().intent;
        UpiActivity upi = Robolectric.buildActivity(UpiActivity.class, toUpi).setup().get();
        ShadowActivity shadow = shadowOf(upi);
        // The UPI order is answered asynchronously, so the test waits until Google Pay's intent is
        // queued. peek leaves the intent in place for the get below.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        assertTrue(PaymentTestSupport.requested("\"operationName\":\"UPI\"")
                && PaymentTestSupport.requested("\"paymentInstrument\":\"GPAY\""));
        ShadowActivity.IntentForResult toGooglePay = shadow.getNextStartedActivityForResult();
        // The request extra carries the order's transaction reference, the same TXN_GPAY_1 that
        // verification later sends to the server.
        assertTrue(toGooglePay.intent.getStringExtra("request").contains("TXN_GPAY_1")); // the order's payment request

        // the Google Pay stand-in answers as Google Pay would (unpaid); the server verifies it
        Activity answered = Robolectric.buildActivity(GooglePayStandIn.class, toGooglePay.intent).setup().get();
        // The GooglePayStandIn activity's own result code and intent are handed to UpiActivity
        // exactly as it finished with them.
        shadow.receiveResult(toGooglePay.intent, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
        await(upi::isFinishing);
        // Verification has reached the server with the reference taken from the order.
        assertTrue(PaymentTestSupport.requested("\"transactionRefNumber\":\"TXN_GPAY_1\""));
        // UpiActivity's result goes back to the payment screen through the original intent, and
        // that is what resolves the JS side.
        shadowOf(paying.screen).receiveResult(toUpi, shadow.getResultCode(), shadow.getResultIntent());
        // The resolved string is also the assertion message, so a failure prints the whole result.
        assertTrue((String) paying.js.resolved, ((String) paying.js.resolved).contains("\"status\":0,"));
    }

    @Test
    public void turningTheScreenWhileGooglePayIsOpenMakesNoSecondPayment() throws Exception {
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"UPI\",\"action\":{\"action\":\"PAY\",\"data\":{\"appName\":\"GOOGLEPAY\",\"base64\":\""
                        + REQUEST + "\",\"checkSum\":\"sum\"}}}");
        // startSdk returns the GraphQL server, whose operations list lets the test count UPI
        // orders before and after the screen turns.
        GraphQlStandInServer backend = PaymentTestSupport.startSdk(RuntimeEnvironment.getApplication());
        Intent toUpi = shadowOf(paying.screen).getNextStartedActivityForResult().intent;
        ActivityController<UpiActivity> screen = Robolectric.buildActivity(UpiActivity.class, toUpi).setup();
        await(() -> shadowOf(screen.get()).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toGooglePay = shadowOf(screen.get()).getNextStartedActivityForResult();
        // The count is taken after Google Pay has been started, so it already includes the first
        // order.
        long orders = backend.operations().stream().filter("UPI"::equals).count();

        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does.
        screen.recreate(); // the screen turns while Google Pay is open
        UpiActivity upi = screen.get();
        Activity answered = Robolectric.buildActivity(GooglePayStandIn.class, toGooglePay.intent).setup().get();
        // The result goes to the new instance, because the old one is destroyed after recreate.
        shadowOf(upi).receiveResult(toGooglePay.intent, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
        await(upi::isFinishing);
        // The unchanged count proves the recreated screen did not create another UPI order.
        assertEquals(orders, backend.operations().stream().filter("UPI"::equals).count());
        assertNull(shadowOf(upi).peekNextStartedActivityForResult()); // Google Pay is not opened a second time
    }
}
