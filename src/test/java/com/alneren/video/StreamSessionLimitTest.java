/*
 * Runs a match stream through the React Native view manager until the limit on concurrent streams
 * ends it. A session server (StreamSessionServer) and a GraphQL server with a rewritten match
 * answer run locally, and JS props plus the startVideo command start playback. The test waits for
 * an accepted session renewal and then opens a second session for the same user. It then checks
 * the JS notice, the stopped player, the released session and the number of refused renewals, and
 * tearDown undoes process-wide state so later tests start fresh.
 */
package com.alneren.video;

import android.app.Activity;

import com.app.dream11.react.JsSide;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSCallLog;
import com.garmeza.react.fancodevideo.AlnerenVideoViewManager;
import com.garmeza.react.fancodevideo.AlnerenVideoWrapperView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import o.VideoSessionStore;
import livestream.StreamApiClient;
import standin.graphql.GraphQlStandInServer;
import standin.video.StreamSessionServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StreamSessionLimitTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StreamSessionServer sessions;
    private GraphQlStandInServer graphQl;
    private AlnerenVideoWrapperView view;

    @After
    public void tearDown() {
        // Each step is guarded, since setup may fail before a field is set.
        if (view != null) view.onDestroyVideo();
        if (sessions != null) sessions.stop();
        if (graphQl != null) graphQl.stop();
        // the match's source and its error are kept for the process (a view coming back resumes them)
        VideoSessionStore.clear();
        VideoSessionStore.setActionCode(-1); // clear() keeps the chosen quality
    }

    /**
     * JS plays a match whose stream comes with a CSL session (the live match query's answer); the session server
     * refuses renewals once a newer screen takes the only slot; after three refusals the stream ends and JS is told
     * the CSL retry type.
     */
    @Test
    public void sessionLimitReachedEndsStream() throws Exception {
        // The limit passed is 1, so the newer session opened below takes the only slot.
        sessions = new StreamSessionServer(1);
        // The stored answer is rewritten: its stream URL becomes the local WAV, its session URL
        // the local session server, its session id screen-1, and its ttl 3 instead of 90, so the
        // renewals fall within the test's waits.
        String answer = new String(Files.readAllBytes(new File("stubs/graphql-server/data/MatchResponse.json").toPath()), StandardCharsets.UTF_8)
                .replace("https://cdn.stream.example/live/77.m3u8", FCVideoPlayerTestSupport.wavFile(tmp.getRoot(), 3000).toURI().toString())
                .replace("https://sessions.stream.example", sessions.baseUrl())
                .replace("\"s-77\"", "\"screen-1\"").replace("\"ttl\": 90", "\"ttl\": 3");
        // The rewritten answer goes into a fresh temporary folder that the GraphQL server reads.
        File data = tmp.newFolder("graphql");
        Files.write(new File(data, "MatchResponse.json").toPath(), answer.getBytes(StandardCharsets.UTF_8));
        graphQl = GraphQlStandInServer.start(0, data);
        StreamApiClient.setServerUrl(graphQl.url());
        // Cleared so the check below sees only this test's JS calls.
        JSCallLog.clear();

        ReactInstanceManager host = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> props = new HashMap<>();
        props.put("fcMatchId", 77);
        // userId 42 matches the user the second session is opened for below.
        props.put("userId", 42);
        props.put("accessToken", "token-a");
        props.put("refreshToken", "token-r");
        props.put("appVersion", "5.18.1");
        props.put("screenName", "MatchCentre");
        props.put("daiSdkType", "NO_SDK");
        props.put("fcStreamingLimitEnabled", true);
        props.put("shouldEnableAlnerenSDK", true);
        // Created through the JS side, with this map as the view's React props.
        view = (AlnerenVideoWrapperView) JsSide.createView(host, activity, "AlnerenVideoWrapperView", props);
        // frames are not run here, so the view's per-frame layout does not keep the looper busy
        ShadowChoreographer.setPaused(true);
        activity.setContentView(view);
        ((AlnerenVideoViewManager) host.getViewManager("AlnerenVideoWrapperView")).receiveCommand(view, "startVideo", null);

        // Each log line reads method, session id and status; this one is an accepted renewal.
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> sessions.log.contains("PUT screen-1 200"), 10000));
        FCVideoPlayer player = (FCVideoPlayer) view.getChildAt(0);
        assertTrue(player.isPlayable());
        // A second session for the same user under a new screen id.
        sessions.openSession("42", "screen-2");

        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> JSCallLog.calls().toString().contains("CSL_DEFAULT_RETRY_ERROR"), 15000));
        assertFalse(player.isPlayable());
        // After the refusals the first session is deleted, and the server accepts the delete.
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> sessions.log.contains("DELETE screen-1 200"), 5000));
        // Exactly three PUT lines carry 460, so no further renewal had been tried by the time of
        // the delete.
        assertEquals(3, sessions.log.stream().filter(l -> l.equals("PUT screen-1 460")).count());
    }
}
