/*
 * Checks that JS's startFlow reaches native navigation through both D11JSIModule and
 * Dream11ReactBridge, and that a flow served by React becomes a FLIP_NAVIGATE event instead of a
 * new activity. Each navigation test first sets up a ReactHomeActivity so a screen is in front to
 * start activities from. The started intents are then read off the application's shadow. A last
 * test checks that the JSI local-storage methods keep a number's size when reading it back.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.pdfviewer.PDFViewerActivity;
import com.app.dream11.utils.FlowStates;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSCallLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * Through the JSI module: the app's React host (DreamApplication's start) holds D11JSIModule; JS's
 * startFlow("VIEW PDF", props) resolves the FlowStates entry, the React router (o.ReactNavigator) leaves
 * this native screen to it, and the screen in front starts its activity with the flow state and JS's props;
 * the bridge's (Dream11ReactBridge) startFlow opens it the same way, and ignores a name FlowStates does not know.
 */
@RunWith(RobolectricTestRunner.class)
public class D11JSIModuleTest {

    @Test
    public void startFlowOpensTheFlowStatesScreen() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactInstanceManager host = app.getReactNativeHost().getReactInstanceManager();
        // The activity only has to be resumed in front; its reference is not kept because started
        // intents are recorded on the application.
        Robolectric.buildActivity(ReactHomeActivity.class).setup();

        // JS passes the display name with a space, "VIEW PDF", yet the intent carries
        // FlowStates.VIEW_PDF, so the name is resolved to the enum entry; the props map arrives as
        // the intent's string extras.
        JsSide.call(host, "D11JSIModule", "startFlow", Arrays.asList("VIEW PDF",
                JsSide.parse("{\"url\":\"https://files.example/rules.pdf\",\"title\":\"Rules\"}")));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PDFViewerActivity.class.getName(), started.getComponent().getClassName());
        // The Flow_State extra holds a serialized FlowState, and its getFlowState gives the enum
        // entry.
        assertEquals(FlowStates.VIEW_PDF, ((FlowState) started.getSerializableExtra("Flow_State")).getFlowState());
        assertEquals("https://files.example/rules.pdf", started.getStringExtra("url"));

        // the bridge's startFlow opens the same screen with JS's props; a name FlowStates does not know opens nothing
        JsSide.call(host, "Dream11ReactBridge", "startFlow", Arrays.asList("VIEW PDF",
                JsSide.parse("{\"url\":\"https://files.example/faq.pdf\"}")));
        // Draining the looper before reading lets any navigation posted to the main thread run
        // first.
        ShadowLooper.idleMainLooper();
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(FlowStates.VIEW_PDF, ((FlowState) started.getSerializableExtra("Flow_State")).getFlowState());
        assertEquals("https://files.example/faq.pdf", started.getStringExtra("url"));
        // An unknown name with null props; assertNull depends on the previous read having taken
        // the only started intent off the queue.
        JsSide.call(host, "Dream11ReactBridge", "startFlow", Arrays.asList("NO_SUCH_FLOW", null));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A flow JS serves (login selection) opens as its route on the React home in front: an event to JS, no new screen. */
    @Test
    public void reactFlowOnTheHomeIsSentToJs() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactInstanceManager host = app.getReactNativeHost().getReactInstanceManager();
        Robolectric.buildActivity(ReactHomeActivity.class).setup();
        // Clearing the log first keeps events from setup out of the FLIP_NAVIGATE check.
        JSCallLog.clear();

        JsSide.call(host, "D11JSIModule", "startFlow", Arrays.asList("LOGIN_SELECTION", null));
        ShadowLooper.idleMainLooper();

        assertTrue(JSCallLog.deviceEventNames().contains("FLIP_NAVIGATE"));
        // No activity may start, because the React home handles this flow itself.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A number above Int's range is stored as a Long and read back as its text; a small one as an Int. */
    @Test
    public void localStorageNumbersKeepTheirSize() throws Exception {
        ReactInstanceManager host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager();
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so it has to be kept as a long and is
        // read back as the String "3000000000", while 42 comes back as an Integer; each
        // assertEquals compares against the matching type.
        JsSide.call(host, "D11JSIModule", "setValueFromLocalStorage", Arrays.asList("big", "number", "3000000000"));
        JsSide.call(host, "D11JSIModule", "setValueFromLocalStorage", Arrays.asList("small", "number", "42"));
        assertEquals("3000000000", JsSide.call(host, "D11JSIModule", "getValueFromLocalStorage",
                Arrays.asList("big", "number", "0")).returned);
        assertEquals(42, JsSide.call(host, "D11JSIModule", "getValueFromLocalStorage",
                Arrays.asList("small", "number", "0")).returned);
        // For a missing key the third argument is the default; toString() lets the assertion hold
        // whether the default comes back as text or as a number.
        assertEquals("7", JsSide.call(host, "D11JSIModule", "getValueFromLocalStorage",
                Arrays.asList("missing", "number", "7")).returned.toString());
    }
}
