/*
 * Checks MobikwikWebViewActivity on its own. It loads the charge URL from its intent into its
 * WebView, and a call to onPaymentComplete on the object registered as JSInterface finishes the
 * activity with RESULT_OK. The JSON passed by the page comes back wrapped under data in the result
 * extra.
 */
package com.alralin.wallets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alralin.wallets.mobikwik.MobikwikWebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet's charge page is loaded and its JS result closes the page with the payment result. */
@RunWith(RobolectricTestRunner.class)
public class WalletWebChargeTest {

    @Test
    public void chargePageResultIsHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MobikwikWebViewActivity page = Robolectric.buildActivity(MobikwikWebViewActivity.class,
                MobikwikWebViewActivity.Companion.newIntent(app, "http://localhost/wallet/charge?order=ORDER1")).setup().get();
        assertEquals("http://localhost/wallet/charge?order=ORDER1", shadowOf(page.getWebView()).getLastLoadedUrl());

        // This is the object the activity registered under the JSInterface name, the same one the
        // page's script would reach.
        Object js = shadowOf(page.getWebView()).getJavascriptInterface("JSInterface");
        // The method is looked up by reflection because the test holds the object only as Object.
        java.lang.reflect.Method fromPage = js.getClass().getMethod("onPaymentComplete", String.class);
        fromPage.setAccessible(true); // as the WebView's JS bridge calls it
        // The call finishes the activity at once, which is why the assertions follow with no wait.
        fromPage.invoke(js, "{\"status\":0,\"orderId\":\"ORDER1\"}");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The page's object is found nested under data, so the activity wraps it rather than
        // passing it through as is.
        JsonObject result = JsonParser.parseString(shadowOf(page).getResultIntent().getStringExtra("result")).getAsJsonObject();
        assertEquals("ORDER1", result.getAsJsonObject("data").get("orderId").getAsString());
    }
}
