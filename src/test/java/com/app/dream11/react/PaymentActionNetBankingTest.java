package com.app.dream11.react;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.alralin.PaymentTestSupport;
import com.alralin.netbanking.NetBankingWebViewActivity;
import com.garmeza.react.D11ReactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From JS: performPaymentAction NETBANKING PAY makes the order on the stand-in backend and opens the bank page it
 * names; the page's result comes back to the app, and the user cancelling it settles JS's promise as not paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActionNetBankingTest {

    private static PaymentTestSupport.JsPayment payFromJs() throws Exception {
        return PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"NETBANKING\",\"action\":{\"action\":\"PAY\",\"data\":{\"base64\":\"" + REQUEST
                        + "\",\"checkSum\":\"sum\",\"bankCode\":\"SBIN\"}}}");
    }

    private static NetBankingWebViewActivity bankPage(Intent toBank) throws Exception {
        NetBankingWebViewActivity bank = Robolectric.buildActivity(NetBankingWebViewActivity.class, toBank).setup().get();
        await(() -> shadowOf(bank.getWebView()).getLastLoadedUrl() != null);
        return bank;
    }

    @Test
    public void theOrdersBankPageOpensAndReturnsThePagesResult() throws Exception {
        Intent toBank = shadowOf(payFromJs().screen).getNextStartedActivityForResult().intent;
        NetBankingWebViewActivity bank = bankPage(toBank);
        assertEquals("https://bank.standin.example/netbanking/login?order=ORDER1", shadowOf(bank.getWebView()).getLastLoadedUrl());

        bank.getWebView().loadUrl("http://localhost/fail?orderId=ORDER1"); // the bank returns to the order's failure page
        bank.new JsInterface().onPaymentComplete("{\"statusName\":\"FAILED\",\"orderId\":\"ORDER1\"}"); // as that page calls it
        await(bank::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bank).getResultCode());
        assertTrue(shadowOf(bank).getResultIntent().getStringExtra("result").contains("ORDER1"));
    }

    @Test
    public void cancelledBankPageComesBackToJsAsNotPaid() throws Exception {
        PaymentTestSupport.JsPayment paying = payFromJs();
        D11ReactActivity screen = paying.screen;

        Intent toBank = shadowOf(screen).getNextStartedActivityForResult().intent;
        NetBankingWebViewActivity bank = bankPage(toBank);
        bank.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(bank::isFinishing);

        shadowOf(screen).receiveResult(toBank, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        String resolved = (String) paying.js.resolved;
        assertTrue(resolved, resolved.contains("\"success\":false"));
        assertTrue(resolved, resolved.contains("\"errorCode\":\"FE002\"")); // the user cancelled
    }
}
