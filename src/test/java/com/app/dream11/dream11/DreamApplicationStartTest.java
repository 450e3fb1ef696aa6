/*
 * Checks the app's cold start under Robolectric. The application object Robolectric created must
 * be the registered singleton, with its start hooks run. The launch intent must resolve to
 * ReactHomeActivity, whose content frame hosts a ReactRootView sharing the application's React
 * instance manager.
 */
package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.AsyncSharedPreferences;
import common.SdkHolder;

/** S1: the manifest's application starts its services and the launcher activity opens on the React host. */
@RunWith(RobolectricTestRunner.class)
public class DreamApplicationStartTest {

    @Test
    public void appStartsAndLauncherOpens() {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        // The cast, together with the same-instance check, shows that the manifest's application
        // class is the one created and that it registered itself as the singleton.
        assertSame(app, DreamApplication.getInstance());
        assertTrue(DreamApplication.isStarted());
        assertNotNull(SdkHolder.getInstance().getConfigManager());
        // the event services ran: one app open counted in the (async-wrapped) preferences
        assertEquals(1, app.getAppPrefs().getInt("app_open_count", 0));
        // The named preference file is expected to come back wrapped, so callers of
        // getSharedPreferences get the async wrapper.
        assertTrue(app.getSharedPreferences("Dream11Prefs", 0) instanceof AsyncSharedPreferences);

        // The launch intent is resolved through the package manager, so the check covers the
        // manifest's launcher entry rather than naming the activity directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(ReactHomeActivity.class.getName(), launcher.activityInfo.name);

        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class, launch).setup().get();
        // The React root is expected as the first child of the content frame; any other layout
        // fails the cast here.
        ReactRootView root = (ReactRootView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ReactHomeActivity.MAIN_COMPONENT_NAME, root.getJSModuleName());
        assertSame(home, app.getTopActivity());
        // The same instance manager shows the screen reuses the application's host rather than
        // building its own.
        assertSame(root.getReactInstanceManager(), app.getReactNativeHost().getReactInstanceManager());
        // the app's activity callbacks saw the first visible screen: the impression session is stamped
        assertFalse(app.getAppPrefs().getString("impression_session", "").isEmpty());
    }
}
