package com.app.dream11.react;

import static com.alralin.PaymentTestSupport.REQUEST;
import static com.alralin.PaymentTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alralin.PaymentTestSupport;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** P1: the payment SDK as the bridge's payment methods reach it (D11PaymentManager -> AlraLin -> stand-in backend). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class D11PaymentManagerTest {
    private final AtomicReference<Object> answer = new AtomicReference<>();
    private final PromiseImpl promise = new PromiseImpl(args -> answer.set(args[0]), args -> answer.set("rejected " + args[0]));

    @Before
    public void setUp() throws Exception {
        PaymentTestSupport.startSdk(RuntimeEnvironment.getApplication());
    }

    @Test
    public void getSavedPaymentCardsListsTheTwoCardsOfTheBackend() throws Exception {
        D11PaymentManager.INSTANCE.getSavedPaymentCards(REQUEST, "sum", promise);
        await(() -> answer.get() != null);
        JsonObject json = JsonParser.parseString((String) answer.get()).getAsJsonObject();
        assertEquals(2, json.getAsJsonArray("savedCards").size());
        JsonObject first = json.getAsJsonArray("savedCards").get(0).getAsJsonObject();
        assertEquals("tok_visa_1111", first.get("cardToken").getAsString());
        assertEquals("VISA", first.get("cardBrand").getAsString());
    }

    @Test
    public void upiAppCountsOnlyWhenInstalledAndAllowedByTheServer() throws Exception {
        JavaOnlyMap data = JavaOnlyMap.of("appName", "UPI Stand-in", "base64", REQUEST, "checkSum", "sum");
        D11PaymentManager.INSTANCE.payViaUpiApp("UPI", "FETCH", data, promise);
        await(() -> answer.get() != null);
        assertTrue((String) answer.get(), ((String) answer.get()).contains("\"isAvailable\":true"));

        answer.set(null);
        PromiseImpl second = new PromiseImpl(args -> answer.set(args[0]), args -> answer.set("rejected " + args[0]));
        D11PaymentManager.INSTANCE.payViaUpiApp("UPI", "CHECK_SHOULD_SHOW_SDK", JavaOnlyMap.of("appName", "GOOGLEPAY"), second);
        await(() -> answer.get() != null);
        assertTrue((String) answer.get(), ((String) answer.get()).contains("\"isAvailable\":false"));
    }
}
