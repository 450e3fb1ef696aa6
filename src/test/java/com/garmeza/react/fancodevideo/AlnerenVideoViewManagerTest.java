package com.garmeza.react.fancodevideo;

import android.app.Activity;
import android.view.ViewGroup;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.FCVideoPlayerTestSupport;
import com.alneren.video.FCVideoPlayerTestSupport.StreamServer;
import com.alneren.video.base.PlayerView;
import com.alneren.video.session.VideoSessionState;
import com.facebook.react.bridge.JSCallLog;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;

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
import java.util.List;
import java.util.Map;


import o.VideoSessionStore;
import livestream.StreamApiClient;
import o.SessionManager;
import standin.graphql.GraphQlStandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlnerenVideoViewManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private GraphQlStandInServer server;
    private StreamServer streams;
    private AlnerenVideoWrapperView view;
    private AlnerenVideoViewManager manager;

    @After
    public void tearDown() {
        if (view != null) view.onDestroyVideo();
        if (server != null) server.stop();
        if (streams != null) streams.stop();
        // the match's source is kept for the process (a view coming back resumes it)
        VideoSessionStore.clear();
        VideoSessionStore.setActionCode(-1); // clear() keeps the chosen quality
    }

    /**
     * JS creates the video view with props and sends commands; it fetches the match, plays its stream from the
     * stream server (the first commit's media source and session), pauses and mutes, and tells JS.
     */
    @Test
    public void jsViewPlaysPausesAndMutesOnCommands() throws Exception {
        // a minute of tone: the waits below run the player's clock on, and a 3 s tone could end before isPlaying is read
        FCVideoPlayerTestSupport.wavFile(tmp.newFolder("live"), 60000);
        openVideoView("live/tone.wav");

        manager.receiveCommand(view, "startVideo", null);
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> JSCallLog.deviceEventNames().contains("onVideoPlaySuccessful"), 10000));
        assertEquals(List.of("MatchResponse"), server.operations());
        assertTrue(streams.requests.contains("/live/tone.wav"));
        assertEquals(VideoSessionState.PLAYING, SessionManager.current().state());
        FCVideoPlayer player = (FCVideoPlayer) view.getChildAt(0);
        PlayerView playerView = FCVideoPlayerTestSupport.find(player, PlayerView.class);
        // the loopback stream may still be buffering on a busy machine; the host's audio track takes the tone as fast as
        // it is written, so on a starved test thread the player can play it to its end between two looks
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> player.isPlaying()
                || ((com.google.android.exoplayer2.Player) playerView.getPlayer()).getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED, 30000));

        manager.receiveCommand(view, "pauseVideo", null);
        assertFalse(player.isPlaying());
        assertEquals(VideoSessionState.PAUSED, SessionManager.current().state());
        manager.receiveCommand(view, "muteVideo", null);
        assertEquals(0f, playerView.getVolume(), 0f);
        manager.receiveCommand(view, "unmuteVideo", null);
        assertEquals(1f, playerView.getVolume(), 0f);
        view.onDestroyVideo();
        assertFalse(player.isPlayable());
        view = null;
    }

    /** A match stream the stream server does not have (404): the session ends and JS is told the error and its retry type. */
    @Test
    public void streamNotFoundIsReportedToJs() throws Exception {
        tmp.newFolder("live");
        openVideoView("live/77.m3u8");

        manager.receiveCommand(view, "startVideo", null);
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> JSCallLog.deviceEventNames().contains("VideoStreamingError"), 15000));
        assertTrue(streams.requests.contains("/live/77.m3u8"));
        assertTrue(JSCallLog.calls().toString().contains("SOURCE_ERROR"));
        assertFalse(JSCallLog.deviceEventNames().contains("onVideoPlaySuccessful"));
        assertFalse(((FCVideoPlayer) view.getChildAt(0)).isPlayable());
    }

    /** The view leaves the window and comes back (a list scrolls, a screen returns): it keeps its one player. */
    @Test
    public void reattachedViewKeepsOnePlayer() throws Exception {
        tmp.newFolder("live");
        openVideoView("live/77.m3u8");
        FCVideoPlayer player = (FCVideoPlayer) view.getChildAt(0);

        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);
        parent.addView(view);
        assertEquals(1, view.getChildCount());
        assertEquals(player, view.getChildAt(0));
    }

    /** JS creates the view through the app's React host for the stand-in's match 77, its stream on the stream server. */
    private void openVideoView(String streamPath) throws Exception {
        streams = new StreamServer(tmp.getRoot());
        String answer = new String(Files.readAllBytes(new File("stubs/graphql-server/data/MatchResponse.json").toPath()), StandardCharsets.UTF_8)
                .replace("https://cdn.stream.example/live/77.m3u8", streams.url(streamPath));
        File data = tmp.newFolder("graphql");
        Files.write(new File(data, "MatchResponse.json").toPath(), answer.getBytes(StandardCharsets.UTF_8));
        server = GraphQlStandInServer.start(0, data);
        StreamApiClient.setServerUrl(server.url());
        JSCallLog.clear();

        // DreamApplication's start registers the manager.
        ReactInstanceManager host = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> props = new HashMap<>();
        props.put("fcMatchId", 77);
        props.put("userId", 42);
        props.put("accessToken", "token-a");
        props.put("refreshToken", "token-r");
        props.put("appVersion", "5.18.1");
        props.put("screenName", "MatchCentre");
        props.put("daiSdkType", "NO_SDK");
        props.put("shouldEnableAlnerenSDK", true);
        view = (AlnerenVideoWrapperView) JsSide.createView(host, activity, "AlnerenVideoWrapperView", props);
        manager = (AlnerenVideoViewManager) host.getViewManager("AlnerenVideoWrapperView");
        // The view lays its children out again on every frame; frames are not run here, so that
        // per-frame work does not keep the test's looper busy.
        ShadowChoreographer.setPaused(true);
        activity.setContentView(view);
    }
}
