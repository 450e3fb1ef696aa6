/*
 * Runs the plugger SDK end to end through the app's React host against a local HTTP server. JS
 * initializes the SDK with the server as its base URL and a FEATURE_FLAGS plugin. A fetch stores
 * the server's flag JSON and a fetch timestamp in the "plugger_kv" preferences. A second fetch
 * inside the fetch interval must not reach the server. The static FreshPlugger state and the
 * server are torn down around every test.
 */
package com.dream.sports.pluggermodule.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactInstanceManager;
import com.sun.net.httpserver.HttpServer;

import core.FreshPlugger;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CoreClient: built by its component when JS starts the plugger SDK; it keeps the fetched feature flags. */
@RunWith(RobolectricTestRunner.class)
public class CoreClientTest {
    /**
     * The per-test local server. freshPlugger stops it when it is set.
     */
    private HttpServer server;

    /**
     * Runs both before and after each test, so no test sees plugger state or a running server left
     * by another.
     */
    @Before
    @After
    public void freshPlugger() throws Exception {
        if (server != null) server.stop(0);
        FreshPlugger.reset();
    }

    @Test
    public void theSdksCoreClientKeepsFetchedFlagsAndASecondFetchWithinTheIntervalAsksNobody() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, and the URL handed to JS reads it back through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/feature-flags", exchange -> {
            // Counts every request, so the test can show the second fetch never arrived.
            requests.incrementAndGet();
            byte[] body = "{\"new_home\":\"on\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        ReactInstanceManager host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        // shouldFetchOnInit false keeps initialization from sending a request. The only request
        // counted therefore comes from the first fetchFeatureFlags.
        JsSide.call(host, "QuateLio", "initializePluggerInSync", (List<Object>) JsSide.parse("[{\"httpConfig\":{\"apiBaseUrl\":"
                + "\"http://localhost:" + server.getAddress().getPort() + "\",\"shouldRetry\":false},\"plugins\":[{\"name\":"
                + "\"FEATURE_FLAGS\",\"config\":{\"shouldFetchOnInit\":false,\"fetchInterval\":600}}]}]"));
        JsSide.call(host, "EvbeRia", "getFeatureFlagsPluginSync", Collections.emptyList());

        JsSide.Result fetch = JsSide.call(host, "EvbeRia", "fetchFeatureFlags", Collections.emptyList());
        // the core client's key-value store (shared preferences "plugger_kv")
        SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences("plugger_kv", Context.MODE_PRIVATE);
        // The stored result appears off the test thread. This polls every 20 ms, up to 250 times
        // (about 5 seconds), until the timestamp is written.
        for (int i = 0; i < 250 && store.getLong("config_fetched_timestamp", 0) == 0; i++) Thread.sleep(20);
        assertNull(fetch.rejected);
        assertEquals("{\"new_home\":\"on\"}", store.getString("feature_flag_plugger_legacy", null));
        assertTrue(store.getLong("config_fetched_timestamp", 0) > 0);

        // within the fetch interval the mediator sends no request and gives no answer
        JsSide.Result again = JsSide.call(host, "EvbeRia", "fetchFeatureFlags", Collections.emptyList());
        // Gives a stray second request time to reach the server before the count is checked.
        Thread.sleep(200);
        assertNull(again.rejected);
        assertEquals(1, requests.get());
    }
}
