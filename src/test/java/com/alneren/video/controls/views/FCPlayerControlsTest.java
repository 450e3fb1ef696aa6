package com.alneren.video.controls.views;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.alneren.video.FCVideoPlayer;
import com.alneren.video.FCVideoPlayerTestSupport;
import com.alneren.video.base.PlayerView;
import com.alneren.video.base.VideoSource;
import com.google.android.exoplayer2.ExoPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FCPlayerControlsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Controls: the play/pause button starts a paused FCVideoPlayer again. */
    @Test
    public void playPauseButtonResumesPausedPlayer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FCVideoPlayer player = new FCVideoPlayer(activity);
        FCPlayerControls controls = new FCPlayerControls(activity);
        root.addView(player);
        root.addView(controls);
        activity.setContentView(root);
        VideoSource source = new VideoSource();
        source.setUrl(FCVideoPlayerTestSupport.wavFile(tmp.getRoot(), 3000).toURI().toString());
        player.startVideoSession(source);
        player.onHostReady();
        controls.setPlayer(player);
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> player.getChildAt(0) instanceof PlayerView, 10000));
        ExoPlayer exoPlayer = (ExoPlayer) ((PlayerView) player.getChildAt(0)).getPlayer();
        assertTrue(exoPlayer.getPlayWhenReady());

        player.setPlay(false);
        assertFalse(exoPlayer.getPlayWhenReady());
        // The button plays a player that is not playing.
        controls.findViewById(com.app.dream11.R.id.fc_play_pause).performClick();
        assertTrue(exoPlayer.getPlayWhenReady());
        player.release();
    }

    /** Controls: when the player starts playing on its own, the play/pause button turns to pause. */
    @Test
    public void playPauseButtonFollowsAPlayerThatStartsOnItsOwn() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FCVideoPlayer player = new FCVideoPlayer(activity);
        FCPlayerControls controls = new FCPlayerControls(activity);
        root.addView(player);
        root.addView(controls);
        activity.setContentView(root);
        controls.setPlayer(player);
        VideoSource source = new VideoSource();
        source.setUrl(FCVideoPlayerTestSupport.wavFile(tmp.getRoot(), 3000).toURI().toString());
        player.startVideoSession(source);
        player.onHostReady();
        View button = controls.findViewById(com.app.dream11.R.id.fc_play_pause);
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> "Pause".equals(String.valueOf(button.getContentDescription())), 10000));
        player.release();
    }
}
