package com.alralin.netbanking;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alralin.PaymentTestSupport;

import o.NetBankingOrderLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P4: net banking (opened by the SDK's NetBankingOrderLauncher) makes the order on the stand-in backend, opens the bank page it names, and returns the page's result. */
@RunWith(RobolectricTestRunner.class)
public class NetBankingWebViewActivityTest {

    @Test
    public void opensTheOrdersBankPageAndReturnsThePagesResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NetBankingOrderLauncher.launchWebView(host, REQUEST, "sum", "SBIN", 9);
        NetBankingWebViewActivity activity = Robolectric.buildActivity(NetBankingWebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> shadowOf(activity.getWebView()).getLastLoadedUrl() != null);
        assertEquals("https://bank.standin.example/netbanking/login?order=ORDER1",
                shadowOf(activity.getWebView()).getLastLoadedUrl());

        activity.new JsInterface().onPaymentComplete("{\"statusName\":\"FAILED\",\"orderId\":\"ORDER1\"}");
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getStringExtra("result").contains("ORDER1"));
    }
}
