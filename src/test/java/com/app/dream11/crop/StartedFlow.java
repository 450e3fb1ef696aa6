/*
 * Drives a named flow through the JS bridge of a freshly set-up launcher screen and returns the
 * intent that call started; open goes on to build and show that intent's activity. Each call
 * repeats the whole sequence, so callers need no setup of their own.
 */
package com.app.dream11.crop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.react.JsSide;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * Opens a native screen as the running app does: the React home is in front, JS calls the JSI module's
 * startFlow(name, props), and the screen the bridge starts (its FlowStates entry) is created from that intent.
 */
public final class StartedFlow {
    private StartedFlow() {
    }

    /** The intent the bridge's startFlow starts, or null when the flow opened no screen. */
    public static Intent startFlow(String flow, String propsJson) throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        // The home screen is brought up before the JS call, so the call runs in the same state as
        // in the app.
        Robolectric.buildActivity(ReactHomeActivity.class).setup();
        JsSide.call(app.getReactNativeHost().getReactInstanceManager(), "D11JSIModule", "startFlow",
                Arrays.asList(flow, JsSide.parse(propsJson)));
        // Idling the main looper runs the queued work that starts the screen before the started
        // intent is read; skipped, getNextStartedActivity can still return null.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /** startFlow, then the started screen created and shown. */
    public static Activity open(String flow, String propsJson) throws Exception {
        Intent intent = startFlow(flow, propsJson);
        // A null intent from startFlow fails here with a NullPointerException, so open suits only
        // flows that start a screen.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
