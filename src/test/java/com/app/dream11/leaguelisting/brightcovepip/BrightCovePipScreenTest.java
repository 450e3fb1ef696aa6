/*
 * Both tests start the PIP flow as JS does, with videoUrl pointing at a local StreamServer that
 * serves an HLS stream written into a temporary folder. Each then builds BrightcovePipActivity
 * from the intent the bridge started. The first test drives the quality sheet and watches
 * ExoPlayer's selected video track, and the second runs a background and picture-in-picture round
 * trip. The controller and server live in fields so tearDown can leave the screen and stop the
 * server whichever test ran.
 */
package com.app.dream11.leaguelisting.brightcovepip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneren.video.FCVideoPlayerTestSupport;
import com.alneren.video.FCVideoPlayerTestSupport.StreamServer;
import com.alneren.video.base.PlayerView;
import com.app.dream11.R;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet;
import com.app.dream11.react.JsSide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Tracks;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JS's startFlow("PIP_SCREEN_VIDEO") opens BrightcovePipActivity with BrightCovePipFragment, whose player plays the
 * flow's stream in an FCVideoPlayer session; the quality button opens the streaming-quality sheet (on the first commit's
 * StreamingQualityVm), and a picked quality pins its track and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class BrightCovePipScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Null until a test starts it; tearDown stops the server only when it was set.
     */
    private StreamServer streams;
    /**
     * Set once the screen is built, so tearDown can leave it by its back button before destroying
     * it.
     */
    private ActivityController<BrightcovePipActivity> controller;

    @After
    public void tearDown() {
        // A test that fails before building the screen leaves this null, and tearDown then goes
        // straight to stopping the server.
        if (controller != null) {
            // the user leaves the screen by its back button, which ends the stream's session
            controller.get().findViewById(R.id.pipBackBtn).performClick();
            controller.pause().stop().destroy();
        }
        if (streams != null) streams.stop();
        // Decoders are removed after every test, including the second one, which adds none.
        FCVideoPlayerTestSupport.removeDecoders();
    }

    @Test
    public void pickedQualityOnTheSheetSwitchesTheVideoTrack() throws Exception {
        // Registered before the stream plays, so the player's video renderer has a decoder for the
        // stream's tracks.
        FCVideoPlayerTestSupport.addAvcDecoder();
        // The stream files are written first and then served from the same folder, so master.m3u8
        // exists before its URL reaches JS.
        FCVideoPlayerTestSupport.liveHlsStream(tmp.getRoot());
        streams = new StreamServer(tmp.getRoot());
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ReactHomeActivity.class).setup();
        JsSide.call(app.getReactNativeHost().getReactInstanceManager(), "D11JSIModule", "startFlow",
                Arrays.asList("PIP_SCREEN_VIDEO", JsSide.parse("{\"videoUrl\":\"" + streams.url("master.m3u8")
                        + "\",\"openedInPip\":false,\"title\":\"Match highlights\"}")));
        // Idling lets the bridge call start the activity before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BrightcovePipActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(BrightcovePipActivity.class, intent).setup();
        BrightcovePipActivity activity = controller.get();
        // The fragment is looked up under its class name, used as its tag.
        BrightCovePipFragment pip = (BrightCovePipFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(BrightCovePipFragment.class.getName());
        assertNotNull(pip);

        // the stream's three qualities reach the screen
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> pip.getPipPresenter().getVideoInfo() != null, 10000));
        // The info check above is polled with a 10000 ms limit because the player loads the
        // playlist asynchronously; the request log then shows the master playlist really was
        // fetched from the local server.
        assertTrue(streams.requests.contains("/master.m3u8"));
        ExoPlayer player = (ExoPlayer) FCVideoPlayerTestSupport.find(activity.findViewById(R.id.pipPlayerView), PlayerView.class).getPlayer();

        activity.findViewById(R.id.pipQualityBtn).performClick();
        // Idling runs the click's fragment transaction before the sheet is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        StreamingQualityBottomSheet sheet = sheet(activity);
        assertNotNull(sheet);
        // labels reads only the row views that are attached, so all three rows must be laid out
        // for the list to compare.
        RecyclerView rows = sheet.requireView().findViewById(R.id.rvStreamingQuality);
        // the preselected (highest of three) quality heads the list under the "Auto" label, then the others by height
        assertEquals(Arrays.asList("Auto  \u2713", "240p", "540p"), labels(rows));

        // Child 2 is the third row, labelled 540p above; clicking it pins that height.
        rows.getChildAt(2).performClick();
        // The player gets up to 5000 ms to apply the new selection, which must leave exactly one
        // selected video height, 540.
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> selectedVideoHeights(player).equals(List.of(540)), 5000));
        // The pick also dismisses the sheet; sheet() runs pending transactions first, so the
        // removal is visible here.
        assertNull(sheet(activity));
        assertEquals(540, pip.getPipPresenter().getSelectedResolution());

        // the next sheet marks the picked quality; its close button closes it and the track stays
        activity.findViewById(R.id.pipQualityBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StreamingQualityBottomSheet again = sheet(activity);
        // After a pick the tick moves from Auto to the 540p row, while the row order stays the
        // same.
        assertEquals(Arrays.asList("Auto", "240p", "540p  \u2713"), labels(again.requireView().findViewById(R.id.rvStreamingQuality)));
        closeButton(again.requireView()).performClick();
        // The close is polled for, since the dismissal need not be committed at once.
        assertTrue(FCVideoPlayerTestSupport.runUntil(() -> sheet(activity) == null, 2000));
        // Closing without a pick leaves the earlier selection in place.
        assertEquals(List.of(540), selectedVideoHeights(player));
    }

    /** Back from the background once, then into picture-in-picture and expanded again: the screen stays open. */
    @Test
    public void expandingPipAfterAReturnFromTheBackgroundKeepsTheScreen() throws Exception {
        FCVideoPlayerTestSupport.liveHlsStream(tmp.getRoot());
        streams = new StreamServer(tmp.getRoot());
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ReactHomeActivity.class).setup();
        JsSide.call(app.getReactNativeHost().getReactInstanceManager(), "D11JSIModule", "startFlow",
                Arrays.asList("PIP_SCREEN_VIDEO", JsSide.parse("{\"videoUrl\":\"" + streams.url("master.m3u8")
                        + "\",\"openedInPip\":false,\"title\":\"Match highlights\"}")));
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is used without a class check; a null intent would fail the build.
        controller = Robolectric.buildActivity(BrightcovePipActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        BrightcovePipActivity activity = controller.get();

        // One full background round trip comes first: pause, stop, restart, resume.
        controller.pause().stop().restart().resume();
        Configuration config = activity.getResources().getConfiguration();
        // The activity stays paused while the mode changes are delivered directly, entering and
        // then leaving picture-in-picture with the current configuration, and is resumed after.
        controller.pause();
        activity.onPictureInPictureModeChanged(true, config);
        activity.onPictureInPictureModeChanged(false, config);
        controller.resume();
        // isFinishing is false only if neither the return from the background nor the expand
        // called finish.
        assertFalse(activity.isFinishing());
    }

    /** The sheet's header button (its only image). */
    private static View closeButton(View sheet) {
        // find returns the first ImageView in the sheet's view tree, so this relies on the header
        // button being the only one.
        return FCVideoPlayerTestSupport.find(sheet, android.widget.ImageView.class);
    }

    private static StreamingQualityBottomSheet sheet(BrightcovePipActivity activity) {
        // Pending transactions run first, so a sheet just shown or just dismissed is reflected;
        // returns null when no sheet is attached.
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StreamingQualityBottomSheet) return (StreamingQualityBottomSheet) fragment;
        }
        return null;
    }

    private static List<String> labels(RecyclerView rows) {
        List<String> labels = new ArrayList<>();
        // Each row is expected to be a TextView itself, and only the children currently attached
        // are read.
        for (int i = 0; i < rows.getChildCount(); i++) labels.add(((TextView) rows.getChildAt(i)).getText().toString());
        return labels;
    }

    /**
     * Collects the heights of the selected tracks in every video group, so one pinned quality
     * gives a one-element list and adaptive selection over several tracks gives more.
     */
    private static List<Integer> selectedVideoHeights(ExoPlayer player) {
        List<Integer> heights = new ArrayList<>();
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() != C.TRACK_TYPE_VIDEO) continue;
            for (int i = 0; i < group.length; i++) if (group.isTrackSelected(i)) heights.add(group.getTrackFormat(i).height);
        }
        return heights;
    }
}
