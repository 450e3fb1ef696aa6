package com.app.dream11.leaguelisting.brightcovepip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alneren.video.models.VideoInfo;
import com.alneren.video.models.VideoTrackInfo;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.leaguelisting.fancodecomponent.StreamingQualityData;
import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet;
import com.app.dream11.streamingquality.StreamingQualityFlowState;
import com.app.dream11.react.JsSide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * V4: the PIP_SCREEN_VIDEO flow opens BrightcovePipActivity with BrightCovePipFragment, whose
 * presenter reads the flow's extras; the quality button's sheet lists the tracks with the fourth
 * lowest bitrate first, and a pick comes back to the PiP screen. JS opens it on the manifest's
 * DreamApplication: D11JSIModule.startFlow("PIP_SCREEN_VIDEO", props).
 */
@RunWith(RobolectricTestRunner.class)
public class BrightCovePipScreenTest {

    @Test
    public void pipFlowOpensThePlayerAndTheQualitySheetListsThePreselectedTrackFirst() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(ReactHomeActivity.class).setup();
        JsSide.call(app.getReactNativeHost().getReactInstanceManager(), "D11JSIModule", "startFlow",
                Arrays.asList("PIP_SCREEN_VIDEO", JsSide.parse("{\"videoUrl\":\"file:///android_asset/match.mp4\","
                        + "\"openedInPip\":false,\"title\":\"Match highlights\"}")));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BrightcovePipActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<BrightcovePipActivity> controller =
                Robolectric.buildActivity(BrightcovePipActivity.class, intent).setup();
        BrightcovePipActivity activity = controller.get();
        activity.getSupportFragmentManager().executePendingTransactions();
        BrightCovePipFragment pip = (BrightCovePipFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(BrightCovePipFragment.class.getName());
        assertNotNull(pip);
        assertEquals("file:///android_asset/match.mp4", pip.getPipPresenter().getVideoSource());
        assertEquals("Match highlights", pip.getPipPresenter().getPageVM().getTitle().get());

        // five tracks (bitrates out of order); the sheet gets 1200 first, then the rest ascending
        pip.getPipPresenter().setVideoInfo(new VideoInfo(Collections.emptyList(), Arrays.asList(
                new VideoTrackInfo(3, "avc1", 960, 900, 540),
                new VideoTrackInfo(1, "avc1", 426, 300, 240),
                new VideoTrackInfo(5, "avc1", 1920, 1500, 1080),
                new VideoTrackInfo(2, "avc1", 640, 600, 360),
                new VideoTrackInfo(4, "avc1", 1280, 1200, 720))));
        pip.showStreamingQualitySheet();
        activity.getSupportFragmentManager().executePendingTransactions();

        StreamingQualityBottomSheet sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StreamingQualityBottomSheet) sheet = (StreamingQualityBottomSheet) fragment;
        }
        assertNotNull(sheet);
        List<Integer> bitrates = new ArrayList<>();
        for (StreamingQualityData quality : ((StreamingQualityFlowState) sheet.getFlowState()).getAppInitData()) {
            bitrates.add(quality.getBitrate());
        }
        assertEquals(Arrays.asList(1200, 300, 600, 900, 1500), bitrates);

        // the sheet started its presenter; picking 540p hands (bitrate, height) back to the PiP screen
        assertEquals("Auto", sheet.getStreamingQualityPresenter().getPageVM().getQualities().get(0).getLabel());
        sheet.getStreamingQualityPresenter().onItemSelected(
                sheet.getStreamingQualityPresenter().getPageVM().getQualities().get(3));
        assertEquals(540, pip.getPipPresenter().getSelectedResolution());
        assertTrue(sheet.getStreamingQualityPresenter().getPageVM().getQualities().get(3).getSelected().get());
    }
}
