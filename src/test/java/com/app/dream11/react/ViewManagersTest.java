/*
 * Drives the app's React Native view managers the way JS would, creating each view through JsSide
 * by its registered name with a map of props. Each test then checks the native view's text or
 * drawing, or the calls it sent back to JS. setUp takes the ReactInstanceManager from the running
 * DreamApplication and builds a plain activity to host the views. The countdown tests pin the
 * server clock in ClockSettings and move it by hand.
 */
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
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import common.ClockSettings;

/** The view managers as JS creates their views (by name, with props) through the host. */
@RunWith(RobolectricTestRunner.class)
public class ViewManagersTest {
    private ReactInstanceManager host;
    private Activity activity;

    @Before
    public void setUp() {
        host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clears calls left by earlier tests, so the counts and searches below see only this
        // test's calls to JS.
        JSCallLog.clear();
    }

    @After
    public void serverClock() {
        // Puts the server clock back on the wall clock after every test, so a clock pinned by one
        // test does not leak into later ones.
        ClockSettings.setServerTime(System.currentTimeMillis());
    }

    /**
     * Builds a props map from alternating keys and values, so props("a", 1, "b", 2) gives {a=1,
     * b=2}. An odd number of arguments throws ArrayIndexOutOfBoundsException on the last key, a
     * non-String key throws ClassCastException, and a repeated key keeps its last value.
     */
    private static Map<String, Object> props(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void countDownTimerCountsToServerTimeAndSendsOnTimerEnd() throws Exception {
        // With the clock at 1,000,000 ms and the start at 1,065,500 ms the gap is 65,500 ms. The
        // view shows it as 1m 5s, dropping the half second, between the prefix and the suffix.
        ClockSettings.setServerTime(1_000_000L);
        TextView timer = (TextView) JsSide.createView(host, activity, "CountDownTimerText",
                props("matchStartTime", "1065500", "suffix", " left", "prefix", "Starts in "));
        activity.setContentView(timer);
        assertEquals("Starts in 1m 5s left", timer.getText().toString());

        // Moving the clock to the start time leaves 0 ms, which the view only notices on a later
        // tick, hence the polling below.
        ClockSettings.setServerTime(1_065_500L);
        // Polls up to 30 times, 100 ms apart (about 3 s), and idles the main looper each time so
        // work the timer posted there runs. It stops as soon as onTimerEnd appears in the log.
        for (int i = 0; i < 30 && !JSCallLog.calls().toString().contains("onTimerEnd"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Starts in 0s left", timer.getText().toString());
        // The receiveEvent call carries the target view tag, the event name and a null payload;
        // the whole log is the failure message.
        assertTrue(JSCallLog.calls().toString(), JSCallLog.calls().toString().contains("receiveEvent[1,\"onTimerEnd\",null]"));
    }

    /** A countdown whose start time has passed when it is shown tells JS once that it ended. */
    @Test
    public void countDownTimerShownAfterItsEndSendsOnTimerEndOnce() throws Exception {
        // The clock is already past the start (2,000,000 > 1,065,500 ms), so the timer has ended
        // before it is shown.
        ClockSettings.setServerTime(2_000_000L);
        TextView timer = (TextView) JsSide.createView(host, activity, "CountDownTimerText",
                props("matchStartTime", "1065500", "suffix", " left"));
        activity.setContentView(timer);
        // Runs all 15 rounds of 100 ms with no early exit, giving the view time to send the event
        // again; exactly one onTimerEnd call must be logged.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, JSCallLog.calls().stream().filter(c -> c.toString().contains("onTimerEnd")).count());
    }

    @Test
    public void countDownTimerParsesIsoStartTimeAndHidesEmptySuffix() {
        // With server time 0, the start lies 1 day 3 h 0 min 30 s ahead (97,230,000 ms). The
        // expected text keeps only days and hours although shouldShowSeconds is true, and the
        // empty suffix adds nothing, not even a space.
        ClockSettings.setServerTime(0L);
        TextView timer = (TextView) JsSide.createView(host, activity, "CountDownTimerText",
                props("matchStartTime", "1970-01-02T03:00:30.000Z", "suffix", "", "shouldShowSeconds", true));
        activity.setContentView(timer);
        assertEquals("1d 3h", timer.getText().toString());
    }

    @Test
    public void shimmerViewTakesColorsAndCornerRadius() {
        ShimmerFrameLayout view = (ShimmerFrameLayout) JsSide.createView(host, activity, "NativeShimmerView",
                props("shimmerBackgroundColor", "#FF112233", "cornerRadius", 12, "animating", false));
        assertTrue(view.getBackground() instanceof MaterialShapeDrawable);
        // The cornerRadius prop of 12 must come through as the background's top-left corner size,
        // within 0.01.
        assertEquals(12f, ((MaterialShapeDrawable) view.getBackground()).getTopLeftCornerResolvedSize(), 0.01f);
        // animating false must leave the shimmer stopped.
        assertEquals(false, view.isShimmerStarted());
    }

    @Test
    public void performanceTrackerReportsFirstDrawOncePerLoadWhileEnabled() {
        // Both views share loadInstanceId load-1, but only the one with enableTracker true may
        // log.
        android.view.View tracked = JsSide.createView(host, activity, "PerformanceTrackerView",
                props("enableTracker", true, "eventName", "home_loaded", "loadInstanceId", "load-1", "source", "home"));
        android.view.View off = JsSide.createView(host, activity, "PerformanceTrackerView",
                props("enableTracker", false, "eventName", "off_loaded", "loadInstanceId", "load-1"));
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888));
        // The log is cleared right before drawing, so nothing logged while the views were created
        // is counted.
        org.robolectric.shadows.ShadowLog.clear();
        // Drawing the tracked view twice shows the first-draw report fires once per load, not once
        // per draw.
        tracked.draw(canvas);
        tracked.draw(canvas);
        off.draw(canvas);
        java.util.List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogsForTag("Performance");
        assertEquals(1, logs.size());
        // The label field is empty because no label prop was given. The time after firstDrawMs=
        // varies, so only the prefix is compared.
        assertTrue(logs.get(0).msg, logs.get(0).msg.startsWith("home_loaded label= loadInstanceId=load-1 source=home firstDrawMs="));
    }
}
