/*
 * Runs a survey campaign end to end under Robolectric. A loopback HTTP server serves the campaign
 * sync and collects uploaded event chunks, and system properties point the SDK's config and events
 * endpoints at it. A config.cfg enables client events, surveys and the survey plugin before the
 * SDK starts. The test logs the trigger through the app's analytics class and catches the
 * SurveyActivity intent the SDK starts. It builds that activity by hand, answers both questions
 * and checks that the campaign does not open twice. Finally it searches the uploaded chunks for
 * the apx_survey_submitted event and checks its answers.
 */
package com.ixtelin.androidsdk.plugins.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.model.NewEvents;
import com.ixtelin.androidsdk.core.FreshSdk;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.sun.net.httpserver.HttpServer;

import common.DeviceInfo;
import common.IxtelinAnalytics;
import common.UiListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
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

/** Survey: synced from the config server, opened when the app logs the campaign's event, answers recorded. */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {
    // one survey campaign: shown once, to everyone, when the app logs ContestJoined
    private static final String SURVEY = "{\"configs\": [{\"_id\": \"s-1\", \"enabled\": true,"
            + " \"meta\": {\"name\": \"After the match\", \"type\": \"survey\"}, \"frequency\": {\"count\": 1},"
            + " \"audience\": {\"type\": \"ALL\"}, \"terminate_info\": {},"
            + " \"conditions\": [{\"details\": {\"name\": \"ContestJoined\"}}], \"ui\": {"
            + " \"layout_type\": \"bottom\", \"position\": \"bottom\", \"questions\": ["
            + " {\"id\": 1, \"type\": \"single_choice\", \"question\": \"Who wins?\", \"is_required\": true,"
            + "  \"options\": [{\"id\": 11, \"value\": \"India\"}, {\"id\": 12, \"value\": \"Australia\"}]},"
            + " {\"id\": 2, \"type\": \"rating\", \"question\": \"Rate the contest\", \"rating\": {\"style\": \"numbers\", \"scale\": 5}}]}}]}";
    private HttpServer server;

    @Before
    public void freshSdk() throws Exception {
        FreshSdk.reset();
        // The survey-showing flag is static, so an earlier test could leave it set; clearing it
        // lets this test's survey open.
        SurveyStyler.setSurveyShowing(false);
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        System.clearProperty("ixtelin.events.url");
        System.clearProperty("ixtelin.ce.scheme");
        System.clearProperty("ixtelin.ce.host");
    }

    @Test
    public void theAppsEventOpensTheSyncedSurveyWhoseAnswersAreRecordedOnce() throws Exception {
        CountDownLatch synced = new CountDownLatch(1);
        BlockingQueue<JSONObject> chunks = new LinkedBlockingQueue<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every sync request gets the survey, whatever its action type, and the latch marks the
        // first response.
        server.createContext("/v2/sync/test-app/configs/all", exchange -> {
            byte[] body = SURVEY.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            synced.countDown();
        });
        // Each upload body is parsed as one JSON chunk and queued. A parse failure is rethrown
        // inside the handler, and the reply is 200 with -1, meaning no response body.
        server.createContext("/chunks", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                chunks.add(new JSONObject(out.toString(StandardCharsets.UTF_8.name())));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String host = "localhost:" + server.getAddress().getPort();
        System.setProperty("ixtelin.ce.scheme", "http://");
        System.setProperty("ixtelin.ce.host", host);
        // Event chunks are posted to /chunks on the same server.
        System.setProperty("ixtelin.events.url", "http://" + host + "/chunks");

        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getNoBackupFilesDir(), "config.cfg").toPath(), ("{\"snd_clt\": true, \"surveys_enabled\": true,"
                + " \"plugins\": [\"com.ixtelin.androidsdk.plugins.survey.IxtelinSurveyPlugin\"]}").getBytes(StandardCharsets.UTF_8));
        // the app's start hands the SDK its hidden key (not decoded here), so the SDK is started with a plain one
        IxtelinSDK.initialize("test-app", app);
        SDKController sdk = SDKController.getInstance();
        for (int i = 0; i < 100 && !sdk.isSDKInitialized(); i++) Thread.sleep(50);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Up to ten seconds for the first sync; the pause after it gives the SDK time to take in
        // the campaign before the trigger.
        assertTrue(synced.await(10, TimeUnit.SECONDS));
        Thread.sleep(300);

        // the app's analytics event (through the app's Ixtelin destination) is the survey's trigger
        IxtelinAnalytics analytics = new IxtelinAnalytics(app, new UiListener() { }, new DeviceInfo() { });
        analytics.trackEvent(new NewEvents("ContestJoined"));
        Intent opened = nextStarted(screen.get());
        assertNotNull(opened);
        assertEquals(SurveyActivity.class.getName(), opened.getComponent().getClassName());
        // The SurveyActivity intent carries the campaign's _id as its uuid extra.
        assertEquals("s-1", opened.getStringExtra("uuid"));

        // Robolectric only records the start, so the activity is built from the captured intent to
        // run it.
        ActivityController<SurveyActivity> survey = Robolectric.buildActivity(SurveyActivity.class, opened).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SurveyActivity activity = survey.get();
        View root = activity.getWindow().getDecorView();
        TextView next = activity.findViewById(R.id.apx_next_button);
        assertNotNull(find(root, "Who wins?"));
        // The first question is required, so next stays disabled until an option is chosen.
        assertFalse(next.isEnabled());

        ((View) find(root, "Australia").getParent().getParent().getParent()).performClick();
        // The click above lands on the option row three parents above the "Australia" label.
        // Choosing that option, id 12, enables next.
        assertTrue(next.isEnabled());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup four = activity.findViewById(R.id.apx_four);
        // apx_four is the 4 on the five-point numbers scale, which later appears as question 2's
        // answer 4.
        four.performClick();
        Thread.sleep(750);
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // On the last question, next submits the survey and finishes the activity.
        assertTrue(activity.isFinishing());
        survey.pause().stop().destroy();

        // shown once: the same event does not open it again
        analytics.trackEvent(new NewEvents("ContestJoined"));
        // frequency count 1 means the second ContestJoined opens nothing.
        assertNull(nextStarted(screen.get()));

        screen.pause().stop();
        JSONObject submitted = null;
        // Waits up to ten seconds for the first chunk and two seconds for each later one, stopping
        // once a chunk holds the submission.
        for (JSONObject chunk = chunks.poll(10, TimeUnit.SECONDS); chunk != null && submitted == null;
             chunk = chunks.poll(2, TimeUnit.SECONDS)) {
            // Each chunk lists its events under chunk_details.app_events, each with a name and
            // attributes.
            JSONArray events = chunk.getJSONObject("chunk_details").getJSONArray("app_events");
            for (int i = 0; i < events.length(); i++) {
                if (events.getJSONObject(i).getString("name").equals("apx_survey_submitted")) {
                    submitted = events.getJSONObject(i).getJSONObject("attributes");
                }
            }
        }
        assertNotNull(submitted);
        assertEquals("s-1", submitted.getString("survey_id"));
        // Attribute values arrive as strings: completed is "true", and responses is a JSON array
        // encoded as a string and parsed next.
        assertEquals("true", submitted.getString("completed"));
        JSONArray responses = new JSONArray(submitted.getString("responses"));
        assertEquals(1, responses.getJSONObject(0).getInt("question_id"));
        // Answers hold option ids, not labels, so Australia appears as 12.
        assertEquals(12, responses.getJSONObject(0).getJSONArray("answers").getInt(0));
        assertEquals(2, responses.getJSONObject(1).getInt("question_id"));
        assertEquals(4, responses.getJSONObject(1).getJSONArray("answers").getInt(0));
    }

    /** The next screen the SDK opened over the host screen (or from the app), waiting up to a second. */
    private static Intent nextStarted(Activity host) throws InterruptedException {
        // Twenty rounds of idle and a 50 ms sleep. The host activity is checked first, then the
        // application, because the SDK may start the screen from either context.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(host).getNextStartedActivity();
            if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; returns the first
     * match or null.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
