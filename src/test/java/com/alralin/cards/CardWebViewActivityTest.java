/*
 * Drives a card SAVE_AND_PAY from the JS bridge into CardWebViewActivity and checks what its
 * WebView does. openBankPage is the shared set-up: it starts the payment, builds the activity from
 * the intent the React screen started for a result, waits until either a URL loads or the activity
 * finishes, and asserts the bank page URL and the consent that was saved. The tests then call the
 * WebView's client and JavaScript interface by hand, because Robolectric's WebView loads no pages
 * and runs no scripts.
 */
package com.alralin.cards;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alralin.PaymentTestSupport;
import com.alralin.cards.otp.AutoOtpReadBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From JS: performPaymentAction CARD SAVE_AND_PAY opens the bank's 3-D Secure page the backend's order names;
 * certificate errors cancel the page; on an OTP page the backend's config names, the OTP sheet reads the bank's SMS
 * and fills the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CardWebViewActivityTest {

    /**
     * Returns the activity already on the bank page, or throws if it finished first.
     */
    private static CardWebViewActivity openBankPage() throws Exception {
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"CARD\",\"action\":{\"action\":\"SAVE_AND_PAY\",\"data\":{\"base64\":\"" + REQUEST
                        + "\",\"checkSum\":\"sum\",\"cardNumber\":\"4111111111111111\",\"cvv\":\"123\",\"month\":12,"
                        + "\"year\":2030,\"nameOnCard\":\"A User\",\"consentType\":\"IMPLICIT\"}}}");
        shadowOf(Looper.getMainLooper()).idle(); // the SDK's actions run on the main thread
        // The SDK starts the web view for a result from the React screen; its intent is the only
        // input the activity is built from.
        Intent started = shadowOf(paying.screen).getNextStartedActivityForResult().intent;
        CardWebViewActivity activity = Robolectric.buildActivity(CardWebViewActivity.class, started).setup().get();
        // Waiting on finishing as well means a failed start ends the wait early instead of running
        // out the 10 s.
        await(() -> shadowOf(activity.getWebView()).getLastLoadedUrl() != null || activity.isFinishing());
        if (activity.isFinishing()) {
            // The activity's result text becomes the failure message, so the cause of an early
            // finish is shown.
            throw new AssertionError("finished: " + shadowOf(activity).getResultIntent().getStringExtra("result"));
        }
        assertEquals("http://localhost/acs/standin-bank?txn=TXN_CARD_1", shadowOf(activity.getWebView()).getLastLoadedUrl());
        assertTrue(PaymentTestSupport.requested("\"consentType\":\"IMPLICIT\"")); // saved under the consent JS gave
        return activity;
    }

    @Test
    public void saveAndPayLoadsTheBankPageAndRefusesBadCertificates() throws Exception {
        CardWebViewActivity activity = openBankPage();
        WebViewClient client = shadowOf(activity.getWebView()).getWebViewClient();
        // A one-element array, so the anonymous handler can record the call.
        boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public void proceed() {
                // Throwing here fails the test on any proceed, even one made alongside a cancel.
                throw new AssertionError("must not proceed past a certificate error");
            }
        };
        // An untrusted-certificate error with no certificate object is enough to make the client
        // choose between cancel and proceed.
        client.onReceivedSslError(activity.getWebView(), handler,
                new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://bank.example"));
        assertTrue(cancelled[0]);
    }

    @Test
    public void otpSheetReadsTheBanksSmsAndFillsThePage() throws Exception {
        // Granted before the page opens, so the OTP flow already has SMS access when the sheet
        // appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        CardWebViewActivity activity = openBankPage();
        WebView web = activity.getWebView();
        String url = shadowOf(web).getLastLoadedUrl();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // once the OTP config has come, the loaded page matches its OTP page and the page is asked for its OTP fields
        await(() -> {
            // Page-finished is replayed on each poll because the OTP config arrives
            // asynchronously; before it does, no JavaScript is evaluated.
            client.onPageFinished(web, url);
            return shadowOf(web).getLastEvaluatedJavascript() != null;
        });
        ((CardWebViewActivity.JsBridge) shadowOf(web).getJavascriptInterface("JSInterface")).elementsExist("true", "true", "true");
        // Lets the sheet that this answer triggers be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Found by its tag; it is null if the page answer did not open the sheet.
        AutoOtpReadBottomSheet sheet = (AutoOtpReadBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("AORBS");

        sheet.onSmsReceived("AD-HDFCBK", "123456 is the OTP for your card payment");
        sheet.requireView().findViewById(common.R.id.submit_otp).performClick();
        String filled = shadowOf(web).getLastEvaluatedJavascript();
        // The filled script is the failure message; it must name the #otp field, the code read
        // from the SMS, and the #submit button.
        assertTrue(filled, filled.contains("\"#otp\"") && filled.contains("\"123456\"") && filled.contains("\"#submit\""));
    }
}
