/*
 * Drives the events module the way JS would, through JsSide, against a local HTTP server whose
 * /events handler queues each posted body. The SDK is first initialized through QuateLio with that
 * server as apiBaseUrl and an events plugin that batches two events. Events are then fired through
 * EvnoRa, and the test checks the per-destination answer, that no post is made while the batch
 * holds one event, and the post once it holds two. The reset runs both before and after the test
 * because the SDK's config, plugin registry and plugin-config map are static and would otherwise
 * carry over between tests.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnora.EvnoRaModule;
import com.facebook.react.ReactInstanceManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatelio.QuateLioModule;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The events JSI module (EvnoRa) as JS calls it: events plugin from the SDK's config, global props, batch posted to {apiBaseUrl}/events. */
@RunWith(RobolectricTestRunner.class)
public class EvnoRaEventsTest {
    /**
     * Stays null until the test creates it, which is why the reset checks it before stopping.
     */
    private HttpServer server;

    @Before
    @After
    public void freshSdk() throws Exception {
        if (server != null) {
            // A delay of 0 stops the server without waiting for exchanges still in progress.
            server.stop(0);
        }
        // the plugger SDK is process-wide: start each test from an SDK that is not initialized
        java.lang.reflect.Field config = core.PluginManager.Manager.class.getDeclaredField("config");
        config.setAccessible(true);
        // The target is null because the field is static; clearing config is what makes the SDK
        // count as not initialized.
        config.set(null, null);
        java.lang.reflect.Field plugins = core.PluginManager.Manager.class.getDeclaredField("plugins");
        plugins.setAccessible(true);
        ((java.util.Map<?, ?>) plugins.get(null)).clear();
        java.lang.reflect.Field configs = QuateLioModule.class.getDeclaredField("pluginConfigMap");
        configs.setAccessible(true);
        ((java.util.Map<?, ?>) configs.get(null)).clear();
    }

    @Test
    public void eventsGoToTheirDestinationsAndInHouseOnesArePostedAsABatch() throws Exception {
        // The handler runs on the server's thread, and this queue hands each body to the test
        // thread; a timed poll lets the test either wait for a post or show that none came.
        LinkedBlockingQueue<String> posts = new LinkedBlockingQueue<>();
        // Port 0 lets the OS pick a free port, which is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/events", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 means the response has no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        ReactInstanceManager host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        String base = "http://localhost:" + server.getAddress().getPort();
        // batchSize 2 with a 60000 ms interval means only the size can trigger a send within the
        // test: one event stays queued and the second flushes both. The transformMap renames uid
        // to user_id, and commonProps adds app to every event.
        JsSide.call(host, "QuateLio", "initializePluggerInSync", (List<Object>) JsSide.parse("[{\"httpConfig\":{\"apiBaseUrl\":\"" + base
                + "\",\"shouldRetry\":false},\"clientConfig\":{\"apiKey\":\"k1\"},\"plugins\":[{\"name\":\"EVENTS\",\"config\":{"
                + "\"batchingConfig\":{\"batchSize\":2,\"batchInterval\":60000},"
                + "\"globalPropsConfig\":{\"commonProps\":{\"app\":\"d11\"},\"transformMap\":{\"uid\":\"user_id\"}}}}]}]"));
        // the JSI (synchronous) form, as the module's native side calls it
        assertEquals(true, ((EvnoRaModule) JsSide.start(host).getNativeModule("EvnoRa")).getEventsPlugin());

        JsSide.Result first = JsSide.call(host, "EvnoRa", "fireEvent", (List<Object>) JsSide.parse(
                "[{\"name\":\"ContestJoined\",\"props\":{\"uid\":7,\"amount\":49.5},\"destinations\":[\"IN_HOUSE\",\"APPSFLYER\",\"NOWHERE\"]}]"));
        assertNull(first.rejected);
        JsonObject perDestination = JsonParser.parseString((String) first.resolved).getAsJsonObject();
        // Three destinations were named but the answer has two keys, so one destination is
        // dropped; APPSFLYER is among those kept.
        assertEquals(2, perDestination.size());
        JsonObject props = perDestination.getAsJsonObject("APPSFLYER").getAsJsonObject("props");
        assertEquals("d11", props.get("app").getAsString());
        // The transform is traced here: uid 7 comes back as user_id 7, and the original key is
        // gone.
        assertEquals(7, props.get("user_id").getAsInt());
        assertTrue(!props.has("uid"));
        // After 300 ms nothing has been posted, because a batch of one is below batchSize 2.
        assertNull(posts.poll(300, TimeUnit.MILLISECONDS));

        JsSide.call(host, "EvnoRa", "fireEvent", (List<Object>) JsSide.parse("[{\"name\":\"TeamSaved\",\"props\":{\"uid\":7},\"destinations\":[\"IN_HOUSE\"]}]"));
        // The second event fills the batch, so a post is expected; the test waits up to 5 seconds
        // for it.
        String batch = posts.poll(5, TimeUnit.SECONDS);
        JsonObject sent = JsonParser.parseString(batch).getAsJsonObject();
        assertEquals(2, sent.getAsJsonArray("events").size());
        // The batch keeps firing order: the earlier ContestJoined is at index 0.
        assertEquals("ContestJoined", sent.getAsJsonArray("events").get(0).getAsJsonObject().get("name").getAsString());

        // an event without props loses its name and destinations (the module's rule): it goes nowhere
        JsSide.Result empty = JsSide.call(host, "EvnoRa", "fireEvent", (List<Object>) JsSide.parse("[{\"name\":\"NoProps\",\"destinations\":[\"IN_HOUSE\"]}]"));
        // The answer is the JSON text "{}", meaning the event was sent to no destination.
        assertEquals("{}", empty.resolved);
    }
}
