/*
 * Checks WalletActivity's charge flow for Wallet.MOBIKWIK. Built with WalletFlow.CHARGE and a
 * charge URL, it starts MobikwikWebViewActivity during setup, and when that page's result arrives
 * it finishes with the page's JSON handed back. The page is never run: the test writes its result
 * intent by hand and delivers it with receiveResult.
 */
package com.alralin.wallets;

import static com.alralin.PaymentTestSupport.REQUEST;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alralin.commons.wallets.Wallet;
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity;
import com.alralin.wallets.models.WalletFlow;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The wallet screen charges MobiKwik on its charge page (a wallet app from JS: WalletLinkFromJsTest). */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void mobikwikChargeGoesThroughItsChargePageAndReturnsThePagesResult() {
        Application app = RuntimeEnvironment.getApplication();
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class, WalletActivity.Companion.createIntent(app, REQUEST,
                "sum", WalletFlow.CHARGE, Wallet.MOBIKWIK, Collections.emptyList(), "http://localhost/wallet/charge?order=ORDER1", 0.0))
                .setup().get();
        // The page is started during setup, so its intent is already queued when the test looks.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(MobikwikWebViewActivity.class.getName(), page.getComponent().getClassName());

        // The result handed in says FAILED with status 0. The checks below only confirm that
        // status and orderId pass through unchanged.
        Intent pageResult = new Intent().putExtra("result", "{\"data\":{\"status\":0,\"statusName\":\"FAILED\",\"orderId\":\"ORDER1\"}}");
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, pageResult);
        // The activity finishes inside receiveResult, so no wait is needed before reading its
        // result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject result = JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("result"))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(0, result.get("status").getAsInt());
        assertEquals("ORDER1", result.get("orderId").getAsString());
    }
}
