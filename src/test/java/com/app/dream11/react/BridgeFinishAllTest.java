/*
 * Checks the popup path of startFlow through the React host. With the home activity running, the
 * call must start ReactTransparentActivity with the route and each param as string extras. Once
 * that activity is built from the same intent, finishAllActivities must mark it finishing. The
 * started intent is read from the application shadow, so the test builds the popup activity
 * itself.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.dream11.ReactTransparentActivity;
import com.facebook.react.ReactInstanceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * JS opens a popup route (startFlow "RN_FLOW" with isPopup) - ReactTransparentActivity's intent carries the
 * route and its params as the root's props -, then finishAllActivities closes the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeFinishAllTest {

    @Test
    public void popupRouteOpensTheTransparentScreenAndFinishAllClosesIt() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactInstanceManager host = app.getReactNativeHost().getReactInstanceManager();
        // A home activity is set up first, so a screen is already running when the flow starts.
        Robolectric.buildActivity(ReactHomeActivity.class).setup();

        JsSide.call(host, "D11JSIModule", "startFlow", Arrays.asList("RN_FLOW",
                JsSide.parse("{\"route\":\"ContestDetails\",\"isPopup\":true,\"params\":{\"contestId\":\"7\"}}")));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ReactTransparentActivity.class.getName(), started.getComponent().getClassName());
        // The params object is flattened: contestId becomes its own extra beside route.
        assertEquals("ContestDetails", started.getStringExtra("route"));
        assertEquals("7", started.getStringExtra("contestId"));

        ReactTransparentActivity popup = Robolectric.buildActivity(ReactTransparentActivity.class, started).setup().get();
        assertFalse(popup.isFinishing());
        JsSide.call(host, "Dream11ReactBridge", "finishAllActivities", Arrays.asList());
        // The popup reports finishing as soon as the call returns.
        assertTrue(popup.isFinishing());
    }
}
