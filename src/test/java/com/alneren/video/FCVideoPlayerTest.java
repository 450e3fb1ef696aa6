/*
 * Plays a short local WAV through FCVideoPlayer with client-side ads switched on, and checks that
 * the session reaches its end event.
 */
package com.alneren.video;

import android.app.Activity;

import com.alneren.video.base.VideoSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FCVideoPlayerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Ads: a source asking for client-side ads goes through the ad loader (a no-ads stand-in here) and its content still plays. */
    @Test
    public void contentPlaysWhenAdsAreRequested() throws Exception {
        // Three seconds of generated tone, so the end event can come well within the 10-second
        // wait.
        File media = FCVideoPlayerTestSupport.wavFile(tmp.getRoot(), 3000);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FCVideoPlayer player = new FCVideoPlayer(activity);
        activity.setContentView(player);
        VideoSource source = new VideoSource();
        source.setUrl(media.toURI().toString());
        source.getCsai().setEnabled(true);
        source.getCsai().setAdUrl("https://ads.example/vast.xml");
        // Collects event names in a copy-on-write list, which runUntil's checks can read while the
        // player adds to it.
        List<String> events = new CopyOnWriteArrayList<>();
        player.addEventListener(event -> events.add(event.name()));
        player.startVideoSession(source);
        player.onHostReady();

        // The budget is real time, and runUntil drives the main looper while it waits.
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> events.contains("end"), 10000));
        // Frees the player's resources at the end of the test.
        player.release();
    }
}
