package com.ixtelin.androidsdk.plugins.realtimeui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.dream11.model.NewEvents;
import com.ixtelin.androidsdk.core.FreshSdk;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;
import com.sun.net.httpserver.HttpServer;

import common.DeviceInfo;
import common.IxtelinAnalytics;
import common.UiListener;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Callout: a realtime-UI campaign synced from the config server shows its callout on the screen's target view. */
@RunWith(RobolectricTestRunner.class)
public class CalloutTest {
    // one callout campaign: a tooltip under the view "apx_view_tag" when the app logs ContestJoined
    private static final String CALLOUT = "{\"configs\": [{\"_id\": \"c-1\", \"enabled\": true,"
            + " \"meta\": {\"name\": \"Captain tip\", \"type\": \"IN_LINE\"}, \"frequency\": {\"count\": 1},"
            + " \"audience\": {\"type\": \"ALL\"}, \"terminate_info\": {\"auto_dismiss\": false, \"duration\": 0},"
            + " \"conditions\": [{\"details\": {\"name\": \"ContestJoined\"}}], \"ui\": {"
            + " \"display_type\": \"tooltip\", \"view_id\": \"apx_view_tag\", \"position\": \"BOTTOM\","
            + " \"text_config\": {\"text\": \"Pick your captain here\", \"color\": \"#FFFFFF\"}}}]}";
    private static final byte[] GESTURE_PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13};
    private HttpServer server;
    private ActivityController<Activity> screen;

    @Before
    public void freshSdk() throws Exception {
        FreshSdk.reset();
    }

    @After
    public void stop() {
        if (screen != null) screen.pause().stop();
        if (server != null) server.stop(0);
        UIManager.setApxActionCallbacks(null);
        System.clearProperty("ixtelin.ce.scheme");
        System.clearProperty("ixtelin.ce.host");
    }

    @Test
    public void theAppsEventShowsTheSyncedCalloutOnItsTargetView() throws Exception {
        BlockingQueue<Bundle> shown = new LinkedBlockingQueue<>();
        TextView helper = shownOnTrigger(CALLOUT, shown, "Pick your captain here");

        assertNotNull(helper);
        assertTrue(helper.isShown());
        Bundle event = shown.poll(5, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals("inline", event.getString("type"));
        assertEquals("c-1", event.getString("id"));
    }

    @Test
    public void aSwipeGestureShowsOnceItsGestureImageIsLoaded() throws Exception {
        String swipe = CALLOUT.replace("\"c-1\"", "\"c-2\"").replace("Pick your captain here", "Swipe to see more")
                .replace("\"display_type\": \"tooltip\",", "\"display_type\": \"tooltip\", \"type\": \"swipe_gesture\","
                        + " \"gesture_url\": \"http://localhost:PORT/gesture.png\",");
        TextView helper = shownOnTrigger(swipe, new LinkedBlockingQueue<>(), "Swipe to see more");

        assertNotNull(helper);
        assertTrue(helper.isShown());
        File image = new File(SDKController.getInstance().getFilesDirPath() + "apx_sgr_c-2.png");
        assertArrayEquals(GESTURE_PNG, Files.readAllBytes(image.toPath()));
    }

    @Test
    public void aPulsingNudgeStopsPulsingOnceItIsDismissed() throws Exception {
        String nudge = CALLOUT.replace("\"c-1\"", "\"c-3\"")
                .replace("\"display_type\": \"tooltip\"", "\"display_type\": \"passive_nudge\", \"default_layout\": false");
        // frames come only as the clock moves, as on a device (the pulse never ends while the nudge shows)
        ShadowChoreographer.setPaused(true);
        shownOnTrigger(nudge, new LinkedBlockingQueue<>(), null);
        View pulse = null;
        for (int i = 0; i < 200 && pulse == null; i++) {
            settle();
            pulse = findNudge(screen.get().getWindow().getDecorView());
            if (pulse == null) Thread.sleep(50);
        }
        assertNotNull(pulse);
        java.lang.reflect.Field inner = pulse.getClass().getDeclaredField("innerAnimator");
        inner.setAccessible(true);
        android.animation.ValueAnimator pulsing = (android.animation.ValueAnimator) inner.get(pulse);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(pulsing.isStarted());

        // the user taps the screen beside the target: the nudge goes away
        long now = android.os.SystemClock.uptimeMillis();
        screen.get().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 200, 400, 0));
        screen.get().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 200, 400, 0));
        settle();
        assertNull(pulse.getParent());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(pulsing.isStarted());
    }

    /** Syncs the campaigns from a config server on loopback, opens a screen with the target view, logs the trigger. */
    private TextView shownOnTrigger(String campaigns, BlockingQueue<Bundle> shown, String text) throws Exception {
        CountDownLatch synced = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String configs = campaigns.replace("PORT", String.valueOf(server.getAddress().getPort()));
        server.createContext("/gesture.png", exchange -> {
            exchange.sendResponseHeaders(200, GESTURE_PNG.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(GESTURE_PNG);
            }
        });
        server.createContext("/v2/sync/test-app/configs/all", exchange -> {
            boolean rta = String.valueOf(exchange.getRequestURI().getQuery()).contains("actionType=rta");
            byte[] body = (rta ? configs : "{\"configs\": []}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            if (rta) synced.countDown();
        });
        server.start();
        System.setProperty("ixtelin.ce.scheme", "http://");
        System.setProperty("ixtelin.ce.host", "localhost:" + server.getAddress().getPort());

        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getNoBackupFilesDir(), "config.cfg").toPath(), ("{\"real_time_actions_enabled\": true,"
                + " \"plugins\": [\"com.ixtelin.androidsdk.plugins.realtimeui.IxtelinRealtimeUIPlugin\"]}").getBytes(StandardCharsets.UTF_8));
        UIManager.setApxActionCallbacks(new ApxActionCallbacks() {
            @Override
            public void onAfterShowAction(Bundle bundle) {
                shown.add(bundle);
            }

            @Override
            public void onAfterDismissAction(Bundle bundle) {
            }
        });
        // the app's start hands the SDK its hidden key (not decoded here), so the SDK is started with a plain one
        IxtelinSDK.initialize("test-app", app);
        SDKController sdk = SDKController.getInstance();
        for (int i = 0; i < 100 && !sdk.isSDKInitialized(); i++) Thread.sleep(50);
        screen = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout content = screen.get().findViewById(android.R.id.content);
        TextView target = new TextView(screen.get());
        target.setId(com.app.dream11.R.id.apx_view_tag);
        target.setText("Captain");
        content.addView(target, new FrameLayout.LayoutParams(300, 100));
        settle();
        assertTrue(synced.await(10, TimeUnit.SECONDS));
        Thread.sleep(300);

        // the app's analytics event (through the app's Ixtelin destination) is the callout's trigger
        new IxtelinAnalytics(app, new UiListener() { }, new DeviceInfo() { }).trackEvent(new NewEvents("ContestJoined"));
        TextView helper = null;
        for (int i = 0; text != null && i < 200 && helper == null; i++) {
            settle();
            helper = find(screen.get().getWindow().getDecorView(), text);
            if (helper == null) Thread.sleep(50);
        }
        return helper;
    }

    /** Runs what is due on the main thread; with paused frames the clock moves on by one frame. */
    private static void settle() {
        if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        else shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findNudge(View view) {
        if ("InlineNudgeView".equals(view.getClass().getSimpleName())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findNudge(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
