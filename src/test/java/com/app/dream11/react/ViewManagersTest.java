package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSCallLog;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.garmeza.react.bridge.NativeShimmerViewManager;
import com.garmeza.react.bridge.NewNativeShimmerViewManager;
import com.garmeza.react.countdowntimer.CountDownTimerManager;
import com.garmeza.react.performancetracker.PerformanceTrackerViewManager;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** B8: the view managers as JS creates their views (by name, with props) through the host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BridgeTestApp.class)
public class ViewManagersTest {
    private ReactInstanceManager host;
    private Activity activity;

    @Before
    public void setUp() {
        host = Hosts.host(RuntimeEnvironment.getApplication(), Arrays.asList(),
                Arrays.asList(NativeShimmerViewManager.class, NewNativeShimmerViewManager.class, CountDownTimerManager.class,
                        PerformanceTrackerViewManager.class));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSCallLog.clear();
    }

    private static Map<String, Object> props(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void countDownTimerCountsToServerTimeAndSendsOnTimerEnd() throws Exception {
        BridgeTestApp.serverTime = 1_000_000L;
        TextView timer = (TextView) JsSide.createView(host, activity, "CountDownTimerText",
                props("matchStartTime", "1065000", "suffix", " left", "prefix", "Starts in "));
        activity.setContentView(timer);
        assertEquals("Starts in 1m 5s left", timer.getText().toString());

        BridgeTestApp.serverTime = 1_065_000L;
        for (int i = 0; i < 30 && !JSCallLog.calls().toString().contains("onTimerEnd"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Starts in 0s left", timer.getText().toString());
        assertTrue(JSCallLog.calls().toString(), JSCallLog.calls().toString().contains("receiveEvent[1,\"onTimerEnd\",null]"));
    }

    @Test
    public void countDownTimerParsesIsoStartTimeAndHidesEmptySuffix() {
        BridgeTestApp.serverTime = 0L;
        TextView timer = (TextView) JsSide.createView(host, activity, "CountDownTimerText",
                props("matchStartTime", "1970-01-02T03:00:00.000Z", "suffix", "", "shouldShowSeconds", true));
        activity.setContentView(timer);
        assertEquals("1d 3h", timer.getText().toString());
    }

    @Test
    public void shimmerViewTakesColorsAndCornerRadius() {
        ShimmerFrameLayout view = (ShimmerFrameLayout) JsSide.createView(host, activity, "NativeShimmerView",
                props("shimmerBackgroundColor", "#FF112233", "cornerRadius", 12, "animating", false));
        assertTrue(view.getBackground() instanceof MaterialShapeDrawable);
        assertEquals(12f, ((MaterialShapeDrawable) view.getBackground()).getTopLeftCornerResolvedSize(), 0.01f);
        assertEquals(false, view.isShimmerStarted());
    }

    @Test
    public void performanceTrackerReportsFirstDrawOncePerLoadWhileEnabled() {
        android.view.View tracked = JsSide.createView(host, activity, "PerformanceTrackerView",
                props("enableTracker", true, "eventName", "home_loaded", "loadInstanceId", "load-1", "source", "home"));
        android.view.View off = JsSide.createView(host, activity, "PerformanceTrackerView",
                props("enableTracker", false, "eventName", "off_loaded", "loadInstanceId", "load-1"));
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888));
        org.robolectric.shadows.ShadowLog.clear();
        tracked.draw(canvas);
        tracked.draw(canvas);
        off.draw(canvas);
        java.util.List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogsForTag("Performance");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg, logs.get(0).msg.startsWith("home_loaded label= loadInstanceId=load-1 source=home firstDrawMs="));
    }
}
