package com.app.dream11.react;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** P4 from JS: performPaymentAction NETBANKING PAY opens the bank page; the user cancelling it settles JS's promise as not paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActionNetBankingTest {

    @Test
    public void cancelledBankPageComesBackToJsAsNotPaid() throws Exception {
        PaymentTestSupport.JsPayment paying = PaymentTestSupport.performPaymentAction(RuntimeEnvironment.getApplication(),
                "{\"instrument\":\"NETBANKING\",\"action\":{\"action\":\"PAY\",\"data\":{\"base64\":\"" + REQUEST
                        + "\",\"checkSum\":\"sum\",\"bankCode\":\"SBIN\"}}}");
        D11ReactActivity screen = paying.screen;

        Intent toBank = shadowOf(screen).getNextStartedActivityForResult().intent;
        NetBankingWebViewActivity bank = Robolectric.buildActivity(NetBankingWebViewActivity.class, toBank).setup().get();
        await(() -> shadowOf(bank.getWebView()).getLastLoadedUrl() != null);
        bank.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(bank::isFinishing);

        shadowOf(screen).receiveResult(toBank, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        String resolved = (String) paying.js.resolved;
        assertTrue(resolved, resolved.contains("\"success\":false"));
        assertTrue(resolved, resolved.contains("\"errorCode\":\"FE002\"")); // the user cancelled
    }
}
