/*
 * Starts the plugger SDK through QuateLio with the feature-flag and experiment plugins, then reads
 * and fetches through EvbeRia and ZensaVel, all via JsSide. A local HTTP server answers
 * /experiments and /feature-flags with values that differ from every default, so each read shows
 * whether defaults or fetched values are in use. The order is: defaults after initialization,
 * fetched values once each fetch has landed, then defaults again after setUser. A separate test
 * checks that install answers false for every module.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.react.ReactInstanceManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** The plugger JSI modules as the JS side calls them: start the SDK, register feature flags and experiments, read and fetch. */
@RunWith(RobolectricTestRunner.class)
public class PluggerModulesTest {
    private HttpServer server;
    /**
     * Set inside each test before js is used, since call needs the host to find modules.
     */
    private ReactInstanceManager host;

    @After
    public void tearDown() {
        if (server != null) {
            // A delay of 0 stops the server without waiting for exchanges still in progress.
            server.stop(0);
        }
    }

    /**
     * The promise value wins when there is one, and the return value is used otherwise, so
     * synchronous and promise-based methods read the same way; a promise resolved with null falls
     * back to the return value.
     */
    private Object js(String module, String method, String jsonArgs) throws Exception {
        JsSide.Result result = JsSide.call(host, module, method, (List<Object>) JsSide.parse(jsonArgs));
        return result.resolved != null ? result.resolved : result.returned;
    }

    @Test
    public void installWithoutTheNativeLibraryAnswersFalse() throws Exception {
        host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        // this build ships no native libraries: each module's install answers JS false instead of throwing
        for (String module : Arrays.asList("QuateLio", "EvbeRia", "ZensaVel", "EvnoRa")) {
            assertEquals(module, false, js(module, "install", "[]"));
        }
    }

    @Test
    public void flagsAnswerDefaultsThenFetchedValuesUntilTheUserChanges() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // The fetched experiment is variant B with showBanner true and rows 3, against defaults of
        // variant A, false and 2.
        server.createContext("/experiments", exchange -> {
            byte[] body = "{\"home_layout\":{\"variant\":\"B\",\"variables\":{\"showBanner\":true,\"rows\":3}}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // The fetched flag is "on" against a default of "off".
        server.createContext("/feature-flags", exchange -> {
            byte[] body = "{\"new_home\":\"on\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        String base = "http://localhost:" + server.getAddress().getPort();

        // shouldFetchOnInit is false for both plugins, so nothing is fetched at start and reads
        // give defaults until the explicit fetch.
        assertEquals(true, js("QuateLio", "initializePluggerInSync", "[{\"httpConfig\":{\"apiBaseUrl\":\"" + base
                + "\",\"shouldRetry\":false},\"clientConfig\":{\"apiKey\":\"k1\"},\"plugins\":[{\"name\":\"FEATURE_FLAGS\","
                + "\"config\":{\"shouldFetchOnInit\":false,\"defaultValues\":{\"new_home\":{\"value\":\"off\"}}}},"
                + "{\"name\":\"EXPERIMENTS\",\"config\":{\"shouldFetchOnInit\":false,\"defaultValues\":{\"home_layout\":"
                + "{\"variant\":\"A\",\"variables\":{\"showBanner\":false,\"rows\":2}}}}}]}]"));
        assertEquals(true, js("EvbeRia", "getFeatureFlagsPluginSync", "[]"));
        assertEquals("off", js("EvbeRia", "getFeatureFlagValueSync", "[\"new_home\",\"\"]"));
        // A flag with no default and no fetched value answers null, not the "" passed as the
        // second argument.
        assertNull(js("EvbeRia", "getFeatureFlagValueSync", "[\"unknown_flag\",\"\"]"));

        JsSide.Result fetch = JsSide.call(host, "EvbeRia", "fetchFeatureFlags", Arrays.asList());
        // Polls at most 50 times 50 ms, about 2.5 seconds, and stops as soon as the promise
        // settles or the flag already reads "on".
        for (int i = 0; i < 50 && fetch.resolved == null && fetch.rejected == null
                && !"on".equals(js("EvbeRia", "getFeatureFlagValueSync", "[\"new_home\",\"\"]")); i++) {
            Thread.sleep(50);
        }
        assertNull(fetch.rejected);
        assertEquals("on", js("EvbeRia", "getFeatureFlagValueSync", "[\"new_home\",\"\"]"));

        // Experiments: defaults until fetched with the user's attributes
        assertEquals(true, js("ZensaVel", "getExperimentPluginSync", "[]"));
        // Still the default before fetchExperiments is called.
        assertEquals(false, js("ZensaVel", "getBooleanFlag", "[\"home_layout\",\"showBanner\"]"));
        // The one map argument holds the user's attributes sent with the fetch.
        JsSide.Result experiments = JsSide.call(host, "ZensaVel", "fetchExperiments", (List<Object>) JsSide.parse("[{\"city\":\"Pune\"}]"));
        // Waits up to about 2.5 seconds for showBanner to turn true, which shows the fetched
        // variant is in use.
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(js("ZensaVel", "getBooleanFlag", "[\"home_layout\",\"showBanner\"]")); i++) {
            Thread.sleep(50);
        }
        assertNull(experiments.rejected);
        // The fetched rows value 3 comes back as a Long, 3L.
        assertEquals(3L, js("ZensaVel", "getNumberFlag", "[\"home_layout\",\"rows\"]"));
        // The variants answer names only each experiment and its variant, not its variables.
        assertEquals("{\"home_layout\":{\"experiment\":\"home_layout\",\"variant\":\"B\"}}", js("ZensaVel", "getExperimentVariants", "[]"));

        // Changing the user drops fetched values in both plugins, so the next reads give the
        // defaults "off" and 2 again.
        js("QuateLio", "setUser", "[\"user-7\"]");
        assertEquals("off", js("EvbeRia", "getFeatureFlagValueSync", "[\"new_home\",\"\"]"));
        assertEquals(2L, js("ZensaVel", "getNumberFlag", "[\"home_layout\",\"rows\"]"));
    }
}
