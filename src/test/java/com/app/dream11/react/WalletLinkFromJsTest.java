/*
 * Calls the bridge module's linkUnlinkWallet and performPaymentAction as JS would, and follows
 * each request through the wallet SDK to its answer. PaymentTestSupport starts the SDK and records
 * what it sends to the backend, so tests check those requests alongside the result JS receives.
 * Robolectric only records the activities a screen starts. Each test therefore builds the target
 * activity by hand from the recorded intent and, where a result must travel back, hands it to the
 * starting screen itself.
 */
package com.app.dream11.react;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alralin.PaymentTestSupport;
import com.alralin.ui.wallets.WalletLinkActivity;
import com.alralin.ui.wallets.WalletVerifyInputFragment;
import com.alralin.wallets.WalletActivity;
import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactInstanceManager;
import com.garmeza.react.D11ReactActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.dreampay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import shared.FragmentWalletVerifyCredentialBinding;

/**
 * From JS: the bridge's linkUnlinkWallet links PhonePe on the wallet link screen, whose OTP is sent and
 * checked through the SDK's WalletManager and its PhonePe handler (PhonePeWalletHandler) on the stand-in backend;
 * unlinking answers the backend's message, and performPaymentAction WALLET PAY charges the wallet on its screen or,
 * given a balance that covers the order, debits it on the backend with JS's offer tag.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletLinkFromJsTest {

    @Test
    public void phonePeLinkSendsAndVerifiesTheOtpThroughThePhonePeHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        ReactInstanceManager host = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        JsSide.start(host);
        D11ReactActivity screen = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        // The arguments are link (true), the wallet name, the request payload and its checksum.
        // Linking starts a screen for a result instead of answering JS at once.
        JsSide.call(host, "Dream11ReactBridge", "linkUnlinkWallet", Arrays.asList(true, "PHONEPE", REQUEST, "sum"));
        Intent link = shadowOf(screen).getNextStartedActivityForResult().intent;

        // The link screen is built from the recorded intent, so it gets exactly the extras the
        // bridge put there.
        WalletLinkActivity activity = Robolectric.buildActivity(WalletLinkActivity.class, link).setup().get();
        activity.findViewById(R.id.continue_button).performClick();
        // The verify fragment only shows after Continue has gone to the SDK, so by then the
        // request naming PHONEPE has been recorded.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WalletVerifyInputFragment);
        assertTrue(PaymentTestSupport.lastRequest().contains("\"walletName\":\"PHONEPE\""));
        WalletVerifyInputFragment verify =
                (WalletVerifyInputFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The binding is read only once the fragment's view exists; before that there is no field
        // to type into.
        await(() -> verify.getView() != null);
        FragmentWalletVerifyCredentialBinding binding = verify.getBinding();
        binding.otpInputLayout.getEditText().setText("12345"); // PhonePe's OTP has five digits
        binding.verifyButton.performClick();
        // A verified OTP finishes the link screen, and its result code and result intent are what
        // the starting screen would receive.
        await(activity::isFinishing);

        assertTrue(PaymentTestSupport.requested("\"otp\":\"12345\""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra is a JSON string whose data object describes the linked wallet.
        JsonObject wallet = JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("result"))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("PHONEPE", wallet.get("wallet").getAsString());
        assertTrue(wallet.get("isLinked").getAsBoolean());
        assertFalse(wallet.get("transactionPossible").getAsBoolean()); // no debit right given and no PhonePe app to top up
    }

    @Test
    public void unlinkIsAnsweredByTheBackendAndAWalletChargedOnItsScreenAnswersUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        ReactInstanceManager host = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        // Passing false unlinks. This call answers through the JS promise rather than by starting
        // a screen, so the test waits for either outcome.
        JsSide.Result unlink = JsSide.call(host, "Dream11ReactBridge", "linkUnlinkWallet", Arrays.asList(false, "PHONEPE", REQUEST, "sum"));
        await(() -> unlink.resolved != null || unlink.rejected != null);
        // The message is the backend's text passed through to JS.
        assertEquals("Wallet unlinked", JsonParser.parseString(String.valueOf(unlink.resolved)).getAsJsonObject()
                .get("message").getAsString());

        // With no walletBalance in the data, the payment goes through a separate wallet screen
        // started for a result.
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(app, "{\"instrument\":\"WALLET\","
                + "\"action\":{\"action\":\"PAY\",\"data\":{\"walletChannel\":\"PHONEPE\",\"base64\":\"" + REQUEST
                + "\",\"checkSum\":\"sum\"}}}");
        shadowOf(Looper.getMainLooper()).idle(); // the SDK's actions run on the main thread
        Intent charge = shadowOf(paying.screen).getNextStartedActivityForResult().intent;
        // Building the charge screen from the recorded intent runs it through setup, during which
        // it already completes.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, charge).setup().get();
        assertTrue(wallet.isFinishing()); // the PhonePe app (stand-in) answered
        // Handing the wallet screen's result back to the paying screen is what settles the JS
        // promise read below.
        shadowOf(paying.screen).receiveResult(charge, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
        JsonObject paid = JsonParser.parseString(String.valueOf(paying.js.resolved)).getAsJsonObject();
        // Status 0, named UNPAID, is what JS gets here even though the wallet screen returned.
        assertEquals(0, paid.get("status").getAsInt());
        assertEquals("UNPAID", paid.get("statusName").getAsString());
    }

    @Test
    public void aBalanceCoveringTheOrderIsDebitedOnTheBackendWithTheOfferTagAndAnswersUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A walletBalance equal to the order amount lets the wallet be debited on the backend
        // directly. No screen is started, so the test only waits for the JS promise.
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(app, "{\"instrument\":\"WALLET\","
                + "\"action\":{\"action\":\"PAY\",\"data\":{\"walletChannel\":\"PHONEPE\",\"walletBalance\":100.0,"
                + "\"offerTag\":\"OFFER1\",\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\"}}}"); // the order is 100
        await(() -> paying.js.resolved != null || paying.js.rejected != null);

        assertTrue(PaymentTestSupport.requested("\"offerTags\":[\"OFFER1\"]")); // the one tag, as a list, to the server's debit
        JsonObject paid = JsonParser.parseString(String.valueOf(paying.js.resolved)).getAsJsonObject();
        assertEquals(0, paid.get("status").getAsInt());
        assertEquals("UNPAID", paid.get("statusName").getAsString());
    }
}
