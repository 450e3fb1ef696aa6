/*
 * Exercises the feature flag plugin the way JS does, by calling native module methods through
 * JsSide on the app's React instance manager. startFlags starts a loopback server whose
 * /feature-flags path always answers 500, initialises the plugger with that base url, and
 * registers the flags plugin. One test checks that values stored in the plugger's shared
 * preferences win over the JS defaults. The other test fetches, expects the promise to be
 * rejected, and looks for the error log in the app tracker's outbox.
 */
package featureflag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactInstanceManager;
import com.sun.net.httpserver.HttpServer;

import common.AnalyticsTracker;
import core.FreshPlugger;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plugger SDK's feature flag plugin (started by JS through QuateLio/EvbeRia) answers through FeatureFlagMediator. */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagMediatorTest {
    private HttpServer server;
    private ReactInstanceManager host;

    /**
     * Both annotations run this method, before and after each test. server is null on the first
     * run because each test gets a new instance.
     */
    @Before
    @After
    public void freshPlugger() throws Exception {
        if (server != null) server.stop(0);
        FreshPlugger.reset();
    }

    private Object js(String module, String method, String jsonArgs) throws Exception {
        JsSide.Result result = JsSide.call(host, module, method, (List<Object>) JsSide.parse(jsonArgs));
        // resolved is used when it is set, and returned otherwise, so one helper serves both
        // promise and synchronous methods.
        return result.resolved != null ? result.resolved : result.returned;
    }

    /** JS starts the SDK against a flags service on loopback that answers 500, and registers the flags plugin. */
    private void startFlags(String defaults) throws Exception {
        // Port 0 picks a free port, which goes into apiBaseUrl below.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/feature-flags", exchange -> {
            // Every request fails with status 500 and no body, which the second test relies on.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        // The config turns off retrying and fetching on init, and passes the given defaults to the
        // FEATURE_FLAGS plugin.
        assertEquals(true, js("QuateLio", "initializePluggerInSync", "[{\"httpConfig\":{\"apiBaseUrl\":\"http://localhost:"
                + server.getAddress().getPort() + "\",\"shouldRetry\":false},\"plugins\":[{\"name\":\"FEATURE_FLAGS\","
                + "\"config\":{\"shouldFetchOnInit\":false,\"defaultValues\":" + defaults + "}}]}]"));
        assertEquals(true, js("EvbeRia", "getFeatureFlagsPluginSync", "[]"));
    }

    @Test
    public void storedValuesWinOverTheDefaultsJsGaveAndUnknownKeysAreNull() throws Exception {
        // flags fetched in an earlier run, kept in the SDK's key-value store
        RuntimeEnvironment.getApplication().getSharedPreferences("plugger_kv", Context.MODE_PRIVATE).edit()
                .putString("feature_flag_plugger_legacy", "{\"home_banner\":\"false\"}").commit();
        // JS gives home_banner the value true, but the stored string false must win. max_teams has
        // no stored value, so its default 11 comes back as the string 11.
        startFlags("{\"home_banner\":{\"value\":true},\"max_teams\":{\"value\":11}}");

        assertEquals("false", js("EvbeRia", "getFeatureFlagValueSync", "[\"home_banner\",\"\"]"));
        assertEquals("11", js("EvbeRia", "getFeatureFlagValueSync", "[\"max_teams\",\"\"]"));
        // A key found in neither the store nor the defaults gives null, even though an empty
        // string is passed as the second argument.
        assertNull(js("EvbeRia", "getFeatureFlagValueSync", "[\"unknown\",\"\"]"));
    }

    @Test
    public void aFailedFetchRejectsJsAndReachesTheAppsTrackerAsAPluggerLogsEvent() throws Exception {
        // the app's start hands plugger logs to its event tracker (PluggerLogsReporter -> AnalyticsEventSender)
        AnalyticsTracker tracker = ServiceFactory.getInstance().getAnalytics().getEventTracker();
        startFlags("{}");
        JsSide.Result fetch = JsSide.call(host, "EvbeRia", "fetchFeatureFlags", Collections.emptyList());
        Map<String, String> log = null;
        // Runs up to 250 rounds of 20 ms, about 5 seconds, until both the rejection and the log
        // are seen. Each round idles the main looper so posted callbacks run, then rescans the
        // whole outbox and keeps the last PluggerLogs record.
        for (int i = 0; i < 250 && (fetch.rejected == null || log == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Map<String, String> record : tracker.getOutbox()) {
                if ("PluggerLogs".equals(record.get("event"))) log = record;
            }
        }

        assertNotNull(fetch.rejected);
        assertNotNull(log);
        assertEquals("ERROR", log.get("logType"));
        assertEquals("Plugger::FeatureFlagNetwork", log.get("tag"));
        // The status code arrives as the string 500, matching the server's answer above.
        assertEquals("500", log.get("statusCode"));
        assertTrue(log.containsKey("requestTimeStamp"));
    }
}
