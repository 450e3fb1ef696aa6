/*
 * Drives the app's React host the way JS would, calling Dream11ReactBridge through JsSide and
 * checking the session state those calls leave behind. A saved device id must come back in both
 * getDeviceDetails and getConstants. A saved auth response must turn the first screen into
 * onboarding. A logout must clear the access token and return the first screen to login selection.
 * The order matters: tokens are saved before the auth response, and logout state is checked only
 * after its promise resolves.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.utils.FlowStates;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import common.DeepLinkManager;
import common.RepositoryProvider;

/**
 * The device's id reaches JS (device details, constants); JS saves the sign-in answer (the stored session then opens onboarding first; an answer that is not JSON
 * is rejected) and logs out (the tokens are forgotten, so the first screen is login selection again).
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeSessionTest {
    private ReactInstanceManager host;

    @Before
    public void setUp() {
        // The instance manager comes from the application Robolectric created, so JS calls reach
        // the modules that application registered.
        host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    private JsSide.Result js(String method, Object... args) throws Exception {
        return JsSide.call(host, "Dream11ReactBridge", method, Arrays.asList(args));
    }

    /**
     * Builds a new DeepLinkManager on every call, so the answer reflects whatever the bridge has
     * stored since the last check; get() assumes a navigation is always present.
     */
    private static FlowStates firstScreen() {
        return new DeepLinkManager(DataHolderFactory.getInstance().getProvider(), new RepositoryProvider())
                .getNextNavigation(false).get().getFlowState();
    }

    @Test
    public void authResponseIsStoredAndLogoutForgetsTheSession() throws Exception {
        // the device id the server gave reaches JS in the device details and the constants
        new DeepLinkManager(DataHolderFactory.getInstance().getProvider(), new RepositoryProvider()).saveDeviceId("dev-9");
        assertEquals("dev-9", ((ReadableMap) js("getDeviceDetails").returned).getString("deviceId"));
        java.util.Map<?, ?> constants = (java.util.Map<?, ?>) js("getConstants").returned;
        assertEquals("dev-9", constants.get("DEVICE_ID"));
        assertEquals("d11-app", constants.get("STORAGE_ID"));

        js("saveAuthTokens", "refresh-1", "access-1");
        assertEquals(true, js("saveAuthResponse", "{\"userId\":77,\"shouldShowOnboarding\":true}").resolved);
        assertEquals(FlowStates.ON_BOARDING_MATCH_CENTER, firstScreen());
        // Only the rejection's presence is checked, not its message.
        assertNotNull(js("saveAuthResponse", "not json").rejected);

        JsSide.Result logout = js("logoutFromApp");
        // The logoutFromApp promise resolves asynchronously, so the loop sleeps and drains the
        // main looper up to 100 times (about two seconds); if it never resolves, the assertion
        // below fails.
        for (int i = 0; i < 100 && logout.resolved == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, logout.resolved);
        // Once the tokens are forgotten, getAuthToken returns an empty string rather than null.
        assertEquals("", js("getAuthToken").returned);
        assertEquals(FlowStates.LOGIN_SELECTION, firstScreen());
    }
}
