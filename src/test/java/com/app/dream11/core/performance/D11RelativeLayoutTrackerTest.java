/*
 * Checks the layout's first-draw report, which it writes to the log under the tag Performance and
 * which is read back through ShadowLog. The tracker stays silent until it is enabled, reports only
 * one draw per load instance id, and reports again once the id changes. The event name, label,
 * load instance id and source set beforehand all appear in the logged line.
 */
package com.app.dream11.core.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class D11RelativeLayoutTrackerTest {

    /**
     * Each call reads the whole log for the tag, so the counts below are totals since the test
     * began.
     */
    private static List<String> reports() {
        return ShadowLog.getLogsForTag("Performance").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void firstDrawIsReportedOncePerLoadInstanceAndOnlyWhenEnabled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        D11RelativeLayoutTracker card = new D11RelativeLayoutTracker(activity, Robolectric.buildAttributeSet().build());
        card.setPerformanceDescriptionLabel("contest card");
        card.setEventName("ContestCardLoaded");
        card.setLoadInstanceId("load-1");
        card.setSource("home");
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));

        // Tracking is off by default, so this draw logs nothing.
        card.draw(canvas);
        assertTrue(reports().isEmpty());

        card.setEnableTracker(true);
        card.draw(canvas);
        card.draw(canvas);
        assertEquals(1, reports().size());
        assertTrue(reports().get(0).startsWith("ContestCardLoaded label=contest card loadInstanceId=load-1 source=home"));

        // A new load instance id resets the once-only rule: the next draw reports again, giving
        // two lines in all.
        card.setLoadInstanceId("load-2");
        card.draw(canvas);
        assertEquals(2, reports().size());
    }
}
