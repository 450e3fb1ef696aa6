/*
 * Checks that analytics events reach the SDK's chunk endpoint in one post when the only screen
 * goes to the background. A loopback HTTP server queues every JSON body posted to /chunks, and the
 * SDK is pointed at it through the events url system property. @Before resets the SDK with
 * FreshSdk, and @After stops the server and clears the property, so no state carries over between
 * tests. The SDK is started by hand after the app's own initialize. The chunk must hold the
 * tracked in-house events, the SDK app event and a BACKGROUND system event, but not the event sent
 * before start or the one routed to another tracker type.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import com.ixtelin.androidsdk.core.FreshSdk;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IxtelinAnalyticsTest {
    private HttpServer server;

    @Before
    public void freshSdk() throws Exception {
        FreshSdk.reset();
    }

    @After
    public void stop() {
        // server is null when the test failed before creating it.
        if (server != null) server.stop(0);
        System.clearProperty("ixtelin.events.url");
    }

    @Test
    public void eventsOfTheSessionArePostedAsOneChunkWhenTheAppGoesToTheBackground() throws Exception {
        BlockingQueue<JSONObject> posts = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back below to build the url.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/chunks", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                posts.add(new JSONObject(out.toString(StandardCharsets.UTF_8.name())));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The -1 length means no response body. The request body has already been queued by
            // this point.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("ixtelin.events.url",
                "http://localhost:" + server.getAddress().getPort() + "/chunks");

        Application app = RuntimeEnvironment.getApplication();
        // the saved SDK config: client events are sent too
        Files.write(new File(app.getNoBackupFilesDir(), "config.cfg").toPath(),
                "{\"snd_clt\": true}".getBytes(StandardCharsets.UTF_8));
        IxtelinAnalytics analytics = new IxtelinAnalytics(app, new UiListener() { }, new DeviceInfo() { });
        // the app key is a hidden string, so the app's own initialize leaves the SDK off
        analytics.initialize();
        // This event is tracked while the SDK is not yet started, so the chunk must not contain
        // it.
        analytics.trackEvent(new NewEvents("BeforeInit"));
        IxtelinSDK.initialize("test-app-key", app);
        SDKController sdk = SDKController.getInstance();
        // Polls up to 100 times at 50 ms, about 5 seconds, because initialisation may finish after
        // the initialize call returns.
        for (int i = 0; i < 100 && !sdk.isSDKInitialized(); i++) Thread.sleep(50);
        assertTrue(sdk.isSDKInitialized());

        // The activity is built and resumed before tracking, so the pause and stop below move the
        // app to the background.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // the app's tracker hands every in-house event to its analytics SDKs
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.addDestination(analytics);
        // Twelve events carry slot values 0 to 11. Their order is checked through the first
        // event's slot.
        for (int i = 0; i < 12; i++) {
            tracker.trackEvent(new NewEvents("LeagueJoinClicked").addProperty("slot", String.valueOf(i)),
                    new EventContext(null), EventTracker.IN_HOUSE);
        }
        // This event is sent with a tracker type other than IN_HOUSE, so it must not reach this
        // destination.
        tracker.trackEvent(new NewEvents("AttributionOnly"), new EventContext(null), EventTracker.APPSFLYER);
        IxtelinSDK.logAppEvent("apx_survey_launched");
        // Stopping the only activity is what the test expects to trigger the single post.
        screen.pause().stop();

        // Waits up to 10 seconds for the first post.
        JSONObject chunk = posts.poll(10, TimeUnit.SECONDS);
        assertNotNull(chunk);
        JSONObject details = chunk.getJSONObject("chunk_details");
        // the app's own start may log client events of its own into the same session
        JSONArray client = new JSONArray();
        JSONArray all = details.getJSONArray("client_events");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("name").equals("LeagueJoinClicked")) client.put(all.getJSONObject(i));
        }
        assertEquals(12, client.length());
        assertEquals("0", client.getJSONObject(0).getJSONObject("attributes").getString("slot"));
        assertEquals("apx_survey_launched", details.getJSONArray("app_events").getJSONObject(0).getString("name"));
        // Index 1 is checked, not 0, because a system event is expected to come before BACKGROUND.
        assertEquals("BACKGROUND", details.getJSONArray("system_events").getJSONObject(1).getString("name"));
        // The posted device info must carry the same device id the SDK reports.
        assertEquals(sdk.getDeviceID(), chunk.getJSONObject("device_info").getString("device_id"));
        assertFalse(chunk.toString().contains("BeforeInit"));
        assertFalse(chunk.toString().contains("AttributionOnly"));
    }
}
