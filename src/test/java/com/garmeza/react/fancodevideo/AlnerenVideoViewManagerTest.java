package com.garmeza.react.fancodevideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.FCVideoPlayerTestSupport;
import com.alneren.video.base.PlayerView;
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
import java.util.Map;


import livestream.StreamApiClient;
import standin.graphql.GraphQlStandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AlnerenVideoViewManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private GraphQlStandInServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** V3: JS creates the video view with props and sends commands; it fetches the match, plays, pauses and mutes, and tells JS. */
    @Test
    public void jsViewPlaysPausesAndMutesOnCommands() throws Exception {
        // The stand-in's MatchResponse answer, its stream pointed at a local audio file.
        String answer = new String(Files.readAllBytes(new File("stubs/graphql-server/data/MatchResponse.json").toPath()), StandardCharsets.UTF_8)
                .replace("https://cdn.stream.example/live/77.m3u8", FCVideoPlayerTestSupport.wavFile(tmp.getRoot(), 3000).toURI().toString());
        File data = tmp.newFolder("graphql");
        Files.write(new File(data, "MatchResponse.json").toPath(), answer.getBytes(StandardCharsets.UTF_8));
        server = GraphQlStandInServer.start(0, data);
        StreamApiClient.setServerUrl(server.url());
        JSCallLog.clear();

        // JS creates the view through the app's React host (DreamApplication's start registers the manager).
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
        AlnerenVideoWrapperView view = (AlnerenVideoWrapperView) JsSide.createView(host, activity, "AlnerenVideoWrapperView", props);
        AlnerenVideoViewManager manager = (AlnerenVideoViewManager) host.getViewManager("AlnerenVideoWrapperView");
        // The view lays its children out again on every frame; frames are not run here, so that
        // per-frame work does not keep the test's looper busy.
        ShadowChoreographer.setPaused(true);
        activity.setContentView(view);

        manager.receiveCommand(view, "startVideo", null);
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> JSCallLog.deviceEventNames().contains("onVideoPlaySuccessful"), 10000));
        assertEquals(java.util.List.of("MatchResponse"), server.operations());
        FCVideoPlayer player = (FCVideoPlayer) view.getChildAt(0);
        PlayerView playerView = find(player, PlayerView.class);

        manager.receiveCommand(view, "pauseVideo", null);
        assertFalse(player.isPlaying());
        manager.receiveCommand(view, "muteVideo", null);
        assertEquals(0f, playerView.getVolume(), 0f);
        manager.receiveCommand(view, "unmuteVideo", null);
        assertEquals(1f, playerView.getVolume(), 0f);
        view.onDestroyVideo();
        assertFalse(player.isPlayable());
    }

    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
