/*
 * Checks two analytics paths under Robolectric. The first test turns a typed campaign event into
 * tracker events and reads the record the tracker queues. The second sends two events from the JS
 * side and expects the in-house sender to post both in one request to a local HTTP server. The
 * second test sets a system property and a remote flag, and resets both in finally so later tests
 * start clean.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactInstanceManager;
import com.sun.net.httpserver.HttpServer;

import common.AnalyticsTracker;
import common.EventContext;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import o.CampaignEvent;
import o.RemoteFeatureFlags;
import o.UtmClickId;
import o.VisitUtmCampaign;
import o.VisitUtmContent;
import o.VisitUtmMedium;
import o.VisitUtmSource;
import o.VisitUtmTerm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventSenderTest {

    @Test
    public void aTypedEventReachesTheTrackerWithoutItsUnsetProperties() {
        // Three arguments are null, so the event has unset properties; the assertions below expect
        // the record to carry only the properties that were set.
        CampaignEvent event = new CampaignEvent(new UtmClickId("click-1"), null, null, null,
                new VisitUtmCampaign("final"), new VisitUtmContent("banner"), new VisitUtmMedium("push"),
                new VisitUtmSource("app"), new VisitUtmTerm("ipl"));
        AnalyticsTracker tracker = new AnalyticsTracker();

        tracker.trackEvent(AnalyticsEventSender.INSTANCE.toNewEvents(event), new EventContext(null), EventTracker.IN_HOUSE);

        // The first record in the tracker's outbox: the event name is under event and the
        // tracker's name under destination.
        Map<String, String> record = tracker.getOutbox().get(0);
        assertEquals("AppOpenAttribution", record.get("event"));
        assertEquals("IN_HOUSE", record.get("destination"));
        assertEquals("click-1", record.get("utm_clickid"));
        assertEquals("push", record.get("visit_utm_medium"));
        assertFalse(record.containsKey("utm_expid"));
        assertFalse(record.containsKey("eventName"));
    }

    @Test
    public void inHouseEventsFromJsArePostedToTheEventsEndpointInOneBatch() throws Exception {
        BlockingQueue<JSONObject> posts = new LinkedBlockingQueue<>();
        // Binding to loopback on port 0 lets the system pick a free port, which is read back below
        // to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/events", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // Each POST body is parsed as JSON and queued for the test thread to take.
                posts.add(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Points the events sender at the local server.
        System.setProperty("perf.events.url", "http://localhost:" + server.getAddress().getPort());
        // the server's switch of the perf-events tracking
        RemoteFeatureFlags.put("is_perf_event_tracking_enabled", true);
        try {
            ReactInstanceManager host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
            JsSide.call(host, "Dream11ReactBridge", "sendEvent", Arrays.asList("Match Joined", JsSide.parse("{\"matchId\":\"7\"}")));
            JsSide.call(host, "Dream11ReactBridge", "sendEvent", Arrays.asList("TeamSaved", JsSide.parse("{\"teams\":\"2\"}")));

            // Waits up to 10 s for the first POST; if nothing is posted, poll returns null and the
            // test fails here. Both events arriving in this one post's array shows they were
            // batched. "Match Joined" arrives as MatchJoined with its space removed, and its
            // properties sit under props.
            JSONArray events = posts.poll(10, TimeUnit.SECONDS).getJSONArray("events");
            assertEquals(2, events.length());
            assertEquals("MatchJoined", events.getJSONObject(0).getString("name"));
            assertEquals("7", events.getJSONObject(0).getJSONObject("props").getString("matchId"));
            assertEquals("TeamSaved", events.getJSONObject(1).getString("name"));
        } finally {
            // Reset even when an assertion fails, so the flag, the property and the port don't
            // carry over to other tests.
            RemoteFeatureFlags.clear();
            System.clearProperty("perf.events.url");
            server.stop(0);
        }
    }
}
