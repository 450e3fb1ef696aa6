package com.app.dream11.react;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;


import com.alralin.PaymentTestSupport;
import com.alralin.netbanking.NetBankingWebViewActivity;
import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactInstanceManager;
import com.garmeza.react.D11ReactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** P4 from JS: performPaymentAction NETBANKING PAY opens the bank page; the user cancelling it settles JS's promise as not paid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActionNetBankingTest {

    @Test
    public void cancelledBankPageComesBackToJsAsNotPaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        ReactInstanceManager host = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        JsSide.start(host);
        D11ReactActivity screen = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        JsSide.Result js = JsSide.call(host, "Dream11ReactBridge", "performPaymentAction", Collections.singletonList(JsSide.parse(
                "{\"instrument\":\"NETBANKING\",\"action\":{\"action\":\"PAY\",\"data\":{\"base64\":\"" + REQUEST
                        + "\",\"checkSum\":\"sum\",\"bankCode\":\"SBIN\"}}}")));

        Intent toBank = shadowOf(screen).getNextStartedActivityForResult().intent;
        NetBankingWebViewActivity bank = Robolectric.buildActivity(NetBankingWebViewActivity.class, toBank).setup().get();
        await(() -> shadowOf(bank.getWebView()).getLastLoadedUrl() != null);
        bank.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(bank::isFinishing);

        shadowOf(screen).receiveResult(toBank, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        String resolved = (String) js.resolved;
        assertTrue(resolved, resolved.contains("\"success\":false"));
        assertTrue(resolved, resolved.contains("\"errorCode\":\"FE002\"")); // the user cancelled
    }
}
