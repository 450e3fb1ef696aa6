package com.alralin.upi;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alralin.PaymentTestSupport;
import com.alralin.commons.upi.UpiApp;
import com.alralin.nonui.UpiOps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.upi.UpiAppStandIn;

/** P5: a UPI payment through the stand-in UPI app: order, app answer, server verification -> unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UpiActivityTest {

    @Test
    public void paymentThroughTheStandInAppComesBackUnpaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        UpiApp standIn = UpiOps.INSTANCE.installedUpiApps(app).get(0);
        assertEquals("UPI Stand-in", standIn.getDisplayName());

        UpiActivity upi = Robolectric.buildActivity(UpiActivity.class,
                UpiActivity.Companion.newUpiAppIntent(app, REQUEST, "sum", standIn)).setup().get();
        ShadowActivity shadow = shadowOf(upi);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toApp = shadow.getNextStartedActivityForResult();
        assertEquals("upi", toApp.intent.getData().getScheme());

        // the stand-in app answers as an installed UPI app would (unpaid unless a test says otherwise)
        Activity answered = Robolectric.buildActivity(UpiAppStandIn.class, toApp.intent).setup().get();
        Intent answer = shadowOf(answered).getResultIntent();
        assertTrue(answer.getStringExtra("response").contains("Status=FAILURE"));
        shadow.receiveResult(toApp.intent, shadowOf(answered).getResultCode(), answer);

        await(upi::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        JsonObject result = JsonParser.parseString(shadow.getResultIntent().getStringExtra("result")).getAsJsonObject();
        assertEquals(0, result.getAsJsonObject("data").get("status").getAsInt());
    }

    @Test
    public void collectRequestToAVpaOpensTheWaitingPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaymentTestSupport.startSdk(app);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent started = UpiOps.INSTANCE.getVpaIntent(host, REQUEST, "sum", "user@standin", 9);

        UpiWebViewActivity page = Robolectric.buildActivity(UpiWebViewActivity.class, started).setup().get();
        await(() -> shadowOf(page.getWebView()).getLastLoadedUrl() != null);
        assertEquals("http://localhost/upi/collect/wait?txn=TXN_COLLECT_1", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertTrue(PaymentTestSupport.requested("\"vpa\":\"user@standin\""));
    }
}
