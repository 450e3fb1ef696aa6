package com.alralin.cards;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;

import com.alralin.PaymentTestSupport;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.nonui.AlraLin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** P3: save-and-pay opens the bank's 3-D Secure page the backend's order names; certificate errors cancel the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardWebViewActivityTest {

    @Test
    public void saveAndPayLoadsTheBankPageAndRefusesBadCertificates() throws Exception {
        PaymentTestSupport.startSdk(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlraLin.getCard().saveAndPay(host, 7, REQUEST, "sum", null,
                new CardDetails("4111111111111111", "123", 12, 2030, "A User", ""), ConsentType.IMPLICIT);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        ActivityController<CardWebViewActivity> page = Robolectric.buildActivity(CardWebViewActivity.class, started).setup();
        CardWebViewActivity activity = page.get();
        await(() -> shadowOf(activity.getWebView()).getLastLoadedUrl() != null || activity.isFinishing());
        if (activity.isFinishing()) {
            throw new AssertionError("finished: " + shadowOf(activity).getResultIntent().getStringExtra("result"));
        }
        assertEquals("http://localhost/acs/standin-bank?txn=TXN_CARD_1", shadowOf(activity.getWebView()).getLastLoadedUrl());

        WebViewClient client = shadowOf(activity.getWebView()).getWebViewClient();
        boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public void proceed() {
                throw new AssertionError("must not proceed past a certificate error");
            }
        };
        client.onReceivedSslError(activity.getWebView(), handler,
                new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://bank.example"));
        assertTrue(cancelled[0]);
    }
}
