package com.alneren.video;

import android.app.Activity;

import com.alneren.video.base.VideoSource;
import com.alneren.video.csl.SessionDetails;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import internal.PlayerEvent;
import standin.video.StreamSessionServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StreamSessionLimitTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StreamSessionServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /** V2: the session server refuses renewals once a newer screen takes the only slot; after three refusals the stream ends with INVALID_SESSION. */
    @Test
    public void sessionLimitReachedEndsStream() throws Exception {
        server = new StreamSessionServer(1);
        File media = FCVideoPlayerTestSupport.wavFile(tmp.getRoot(), 3000);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FCVideoPlayer player = new FCVideoPlayer(activity);
        activity.setContentView(player);
        List<PlayerEvent> errors = new CopyOnWriteArrayList<>();
        player.addEventListener(event -> {
            if ("error".equals(event.name())) errors.add(event);
        });

        VideoSource source = new VideoSource();
        source.setUrl(media.toURI().toString());
        source.getContextParams().put("userId", "42");
        source.setSessionDetails(new SessionDetails(server.baseUrl(), "screen-1", 3));
        player.startVideoSession(source);
        player.onHostReady();

        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> server.log.contains("PUT screen-1 200"), 10000));
        assertTrue(player.isPlayable());
        server.openSession("42", "screen-2");

        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> !errors.isEmpty(), 15000));
        PlayerEvent error = errors.get(0);
        assertEquals("INVALID_SESSION", error.get("errorCode"));
        assertEquals("CSL_DEFAULT_RETRY_ERROR", error.get("retryType"));
        assertFalse(player.isPlayable());
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> server.log.contains("DELETE screen-1 200"), 5000));
        assertEquals(3, server.log.stream().filter(l -> l.equals("PUT screen-1 460")).count());
    }
}
