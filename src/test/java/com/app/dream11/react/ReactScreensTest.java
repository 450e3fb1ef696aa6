/*
 * Opens the React screens the way the app does, through ReactNativeManager, which records an
 * intent on the front activity; the test then builds the screen from that intent. The checks cover
 * the root view's component name and launch options, the window's soft-input mode, a lifecycle
 * state sent to JS through JSCallLog, result delivery to the registered callback, back-press
 * handling on the transparent screen, and the fragment form inside an AppCompat host.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JSCallLog;
import com.garmeza.react.D11ReactActivity;
import com.garmeza.react.D11ReactTransparentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Serializable;
import java.util.HashMap;

import o.InitialParams;
import o.ReactNativeManager;

/**
 * The React screens, opened as the app opens them (ReactNativeManager), start the app's component with the route
 * as launch options and tell JS their states through the app's lifecycle callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactScreensTest {
    @Before
    public void setUp() {
        // JSCallLog is shared by all tests, so it is cleared first; otherwise an earlier test's
        // emit could satisfy the contains check.
        JSCallLog.clear();
    }

    @Test
    public void transparentActivityShowsTheRouteInAReactRootAndReportsItsState() {
        HashMap<String, Serializable> props = new HashMap<>();
        // The amount is stored as an Integer but read back from the app properties as a double,
        // 250.0.
        props.put("amount", 250);
        android.app.Activity front = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ReactNativeManager.startTransparentActivity(front, new InitialParams("Withdrawal", props));
        // Under Robolectric the start is only recorded, so the test launches the activity itself
        // from that intent.
        Intent intent = org.robolectric.Shadows.shadowOf(front).getNextStartedActivity();
        // the manifest declares the screen, so the OS starts it (and its base screen)
        assertNotNull(front.getPackageManager().resolveActivity(intent, 0));
        assertNotNull(front.getPackageManager().resolveActivity(new Intent(front, D11ReactActivity.class), 0));
        ActivityController<D11ReactTransparentActivity> controller =
                Robolectric.buildActivity(D11ReactTransparentActivity.class, intent).setup();
        D11ReactActivity activity = controller.get();

        // The React root is the first child of the content view.
        ReactRootView root = (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("d11_react_native", root.getJSModuleName());
        assertEquals("Withdrawal", root.getAppProperties().getString("route"));
        assertEquals(250.0, root.getAppProperties().getDouble("amount"), 0.0);
        // softInputMode also holds state bits, so only the adjust bits are compared.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
                activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
        assertNotNull(root.getReactInstanceManager().getCurrentReactContext());

        // Pausing makes the screen emit an event named after the route plus "_state" with state
        // Paused.
        controller.pause();
        assertTrue(JSCallLog.calls().toString(), JSCallLog.calls().toString().contains("emit[\"Withdrawal_state\",{\"state\":\"Paused\"}]"));
    }

    @Test
    public void activityResultsGoToTheRegisteredListenerOnly() {
        // A one-element array lets the lambda record the request code it was given.
        int[] seen = new int[1];
        ReactNativeManager.setActivityResultCallback((requestCode, resultCode, data) -> {
            seen[0] = requestCode;
            // The callback is a Kotlin function type, so it returns Unit.
            return kotlin.Unit.INSTANCE;
        });
        D11ReactActivity activity = Robolectric.buildActivity(D11ReactActivity.class).setup().get();
        // Called directly with request code 7, which must reach the registered callback.
        activity.onActivityResult(7, 0, null);
        assertEquals(7, seen[0]);
    }

    @Test
    public void transparentActivityIgnoresASecondBackPressWithinASecond() {
        android.app.Activity front = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ReactNativeManager.startTransparentActivity(front, new InitialParams("Rewards", null));
        D11ReactTransparentActivity activity = Robolectric.buildActivity(D11ReactTransparentActivity.class,
                org.robolectric.Shadows.shadowOf(front).getNextStartedActivity()).setup().get();
        int[] handled = new int[1];
        // Counts the presses that reach the dispatcher.
        activity.getOnBackPressedDispatcher().addCallback(new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handled[0]++;
            }
        });
        activity.onBackPressed();
        // The second press follows at once, well within a second, so it is ignored and the count
        // stays 1.
        activity.onBackPressed();
        assertEquals(1, handled[0]);
    }

    /** A host screen for the fragment, handing unhandled back presses to the activity. */
    public static class FragmentHost extends androidx.appcompat.app.AppCompatActivity
            implements com.facebook.react.modules.core.DefaultHardwareBackBtnHandler {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate because AppCompat needs an AppCompat theme
            // when the activity is created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void invokeDefaultOnBackPressed() {
            finish();
        }
    }

    @Test
    public void fragmentStartsItsComponentAndMakesItsActivityTheReactActivity() {
        // Only created at first, so the fragment can be added before start and resume.
        ActivityController<FragmentHost> controller = Robolectric.buildActivity(FragmentHost.class).create();
        FragmentHost host = controller.get();
        com.garmeza.react.D11ReactFragment fragment = new com.garmeza.react.D11ReactFragment();
        android.os.Bundle params = new android.os.Bundle();
        params.putString("route", "Leaderboard");
        android.os.Bundle args = new android.os.Bundle();
        // The fragment reads the component name and the initial params from these argument keys.
        args.putString("arg_component_name", "d11_react_native");
        args.putBundle("arg_initial_params", params);
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so its view exists when the activity starts and
        // resumes.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        controller.start().resume();

        ReactRootView root = (ReactRootView) fragment.getView();
        assertEquals("d11_react_native", root.getJSModuleName());
        assertEquals("Leaderboard", root.getAppProperties().getString("route"));
        // The host activity, not a separate React activity, becomes the React context's current
        // activity.
        assertEquals(host, root.getReactInstanceManager().getCurrentReactContext().getCurrentActivity());
    }
}
