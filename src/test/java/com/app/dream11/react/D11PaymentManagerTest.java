/*
 * Reaches the payment SDK through the bridge as JS does and checks three outcomes. Saved cards are
 * listed once PaymentTestSupport has started the SDK. Calls are rejected with a fixed message when
 * it has not. UPI availability depends both on an installed app and on the server's answer.
 * Results arrive as promises, so each test waits with PaymentTestSupport.await until one side is
 * set. Statics survive between tests in one JVM, so the rejection test resets the flags and
 * ContextInitializer's context by hand before calling anything.
 */
package com.app.dream11.react;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alralin.PaymentTestSupport;
import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

import common.FlagManager;
import o.ContextInitializer;

/**
 * The payment SDK as JS turns it on (the server's experiment, performAction("initAlraLin")) and reaches it through the
 * bridge (Dream11ReactBridge -> D11PaymentManager -> AlraLin -> stand-in backend); before that, calls are rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class D11PaymentManagerTest {

    @Test
    public void getSavedPaymentCardsListsTheTwoCardsOfTheBackend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // startSdk has to run before the bridge call; without it the call is rejected as in the
        // next test.
        PaymentTestSupport.startSdk(app);
        ReactInstanceManager host = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        // REQUEST is the shared base64 payload and "sum" its checksum, the same pair the other
        // payment calls here send.
        JsSide.Result js = JsSide.call(host, "Dream11ReactBridge", "getSavedPaymentCards", Arrays.asList(REQUEST, "sum"));
        await(() -> js.resolved != null || js.rejected != null);
        // The resolution is a JSON string rather than a map, so it is parsed with Gson.
        JsonObject json = JsonParser.parseString((String) js.resolved).getAsJsonObject();
        assertEquals(2, json.getAsJsonArray("savedCards").size());
        JsonObject first = json.getAsJsonArray("savedCards").get(0).getAsJsonObject();
        assertEquals("tok_visa_1111", first.get("cardToken").getAsString());
        assertEquals("VISA", first.get("cardBrand").getAsString());
    }

    @Test
    public void callsBeforeTheSdkIsOnAndUnknownInstrumentsAreRejected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReactInstanceManager host = ((DreamApplication) app).getReactNativeHost().getReactInstanceManager();
        // a fresh process: no flags loaded, the SDK not started (Robolectric keeps one JVM's statics across tests)
        FlagManager.clearFlags();
        // Setting the static context field to null through reflection makes ContextInitializer
        // look never initialised; the field name must stay in step with that class.
        Field context = ContextInitializer.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(null, null);
        // With the flags cleared the experiment reads as off, so initAlraLin does not start the
        // SDK; idling the looper lets any posted work finish before the next call.
        JsSide.call(host, "D11JSIModule", "performAction", Arrays.asList("initAlraLin", null)); // experiment off
        shadowOf(Looper.getMainLooper()).idle();
        JsSide.Result cards = JsSide.call(host, "Dream11ReactBridge", "getSavedPaymentCards", Arrays.asList(REQUEST, "sum"));
        // This rejection is checked without waiting, so it must be set by the time call returns.
        assertEquals("Payment SDK is not initialised", ((ReadableMap) cards.rejected).getString("message"));

        JsSide.Result cash = PaymentTestSupport.performPaymentAction(app, "{\"instrument\":\"CASH\",\"action\":{\"action\":\"PAY\","
                + "\"data\":{\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\"}}}").js;
        // CASH is not an instrument the manager handles, and the rejection carries code FE005.
        assertEquals("FE005", ((ReadableMap) cash.rejected).getString("code"));
    }

    @Test
    public void upiAppCountsOnlyWhenInstalledAndAllowedByTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JsSide.Result fetched = PaymentTestSupport.performPaymentAction(app, "{\"instrument\":\"UPI\",\"action\":{\"action\":\"FETCH\","
                + "\"data\":{\"appName\":\"UPI Stand-in\",\"base64\":\"" + REQUEST + "\",\"checkSum\":\"sum\"}}}").js;
        await(() -> fetched.resolved != null || fetched.rejected != null);
        // The whole result is the failure message, so a failing run shows what came back; FETCH
        // for the installed UPI app must report isAvailable true.
        assertTrue(String.valueOf(fetched), String.valueOf(fetched.resolved).contains("\"isAvailable\":true"));

        JsSide.Result checked = PaymentTestSupport.performPaymentAction(app, "{\"instrument\":\"UPI\",\"action\":{\"action\":"
                + "\"CHECK_SHOULD_SHOW_SDK\",\"data\":{\"appName\":\"GOOGLEPAY\"}}}").js;
        await(() -> checked.resolved != null || checked.rejected != null);
        // CHECK_SHOULD_SHOW_SDK for an app the server does not allow must report isAvailable
        // false.
        assertTrue(String.valueOf(checked), String.valueOf(checked.resolved).contains("\"isAvailable\":false"));
    }
}
