package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IxtelinAnalyticsTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        System.clearProperty("ixtelin.events.url");
    }

    @Test
    public void trackedEventsArePostedInBatchesOfTenAndNothingBeforeInitialize() throws Exception {
        List<JSONObject> posts = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/events", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                posts.add(new JSONObject(out.toString(StandardCharsets.UTF_8.name())));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("ixtelin.events.url",
                "http://localhost:" + server.getAddress().getPort() + "/events");

        Application app = RuntimeEnvironment.getApplication();
        IxtelinAnalytics analytics = new IxtelinAnalytics(app, new UiListener() { }, new DeviceInfo() { });
        // the app key is a hidden string, so the app's own initialize leaves the SDK off
        analytics.initialize();
        analytics.trackEvent(new NewEvents("BeforeInit"));
        IxtelinSDK.initialize("test-app-key", app);
        // the app's tracker hands every in-house event to its analytics SDKs
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.addDestination(analytics);
        for (int i = 0; i < 12; i++) {
            tracker.trackEvent(new NewEvents("LeagueJoinClicked").addProperty("slot", String.valueOf(i)),
                    new EventContext(null), EventTracker.IN_HOUSE);
        }
        tracker.trackEvent(new NewEvents("AttributionOnly"), new EventContext(null), EventTracker.APPSFLYER);
        IxtelinSDK.flush().get();

        assertEquals(2, posts.size());
        JSONArray first = posts.get(0).getJSONArray("events");
        assertEquals(10, first.length());
        assertEquals("LeagueJoinClicked", first.getJSONObject(0).getString("name"));
        assertEquals("0", first.getJSONObject(0).getJSONObject("attributes").getString("slot"));
        assertEquals(2, posts.get(1).getJSONArray("events").length());
        assertFalse(posts.toString().contains("BeforeInit"));
        assertFalse(posts.toString().contains("AttributionOnly"));
        assertEquals("test-app-key", posts.get(0).getString("app_key"));
    }
}
