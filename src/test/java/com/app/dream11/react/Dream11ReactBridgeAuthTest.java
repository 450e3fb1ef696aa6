/*
 * Checks the token round trip between JS and native through Dream11ReactBridge, and the forced
 * refresh path. The refresh test points the api.endpoint system property at a local
 * TokenStandInServer. That server records the refresh tokens it received and the tokens it issued,
 * so the assertions compare against its lists. The property is restored in finally so later tests
 * keep their endpoint.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import standin.auth.TokenStandInServer;

/**
 * JS saves the tokens through Dream11ReactBridge and reads them back through the same module; asked to force an
 * update, the bridge refreshes the access token through AuthManager at the token stand-in (api.endpoint).
 */
@RunWith(RobolectricTestRunner.class)
public class Dream11ReactBridgeAuthTest {
    private ReactInstanceManager host;

    @Before
    public void setUp() {
        host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    private Object js(String method, Object... args) throws Exception {
        // Returns the synchronous return value; the promise-based getAuthenticationToken is called
        // through JsSide directly instead.
        return JsSide.call(host, "Dream11ReactBridge", method, Arrays.asList(args)).returned;
    }

    @Test
    public void savedTokensAreWhatJsReadsBack() throws Exception {
        js("saveAuthTokens", "refresh-1", "access-1");
        assertEquals("access-1", js("getAuthToken"));
        assertEquals("refresh-1", js("getRefreshToken"));

        // Saving again overwrites: the second access token replaces the first.
        js("saveAuthTokens", "refresh-2", "access-2");
        assertEquals("access-2", js("getAuthToken"));
    }

    @Test
    public void forcedUpdateRefreshesTheTokenAndAFailingRefreshGivesTheGeneralError() throws Exception {
        TokenStandInServer tokens = new TokenStandInServer();
        // setProperty returns the previous value, kept so the finally block can restore it or
        // clear the property.
        String endpointBefore = System.setProperty("api.endpoint", tokens.baseUrl());
        try {
            js("saveAuthTokens", "refresh-1", "access-1");
            // true forces a refresh even though an access token is stored, and the refresh sends
            // the saved refresh token to the server.
            JsSide.Result refreshed = JsSide.call(host, "Dream11ReactBridge", "getAuthenticationToken", Arrays.asList(true));
            assertEquals("refresh-1", tokens.refreshTokens.get(0));
            assertEquals(tokens.issued.get(0), ((ReadableMap) refreshed.resolved).getString("token"));
            // The refreshed token is also stored, so getAuthToken now returns it.
            assertEquals(tokens.issued.get(0), js("getAuthToken"));

            // Once the server answers 503 the refresh fails, and the promise is rejected with the
            // general error message instead of resolving.
            tokens.down(503);
            JsSide.Result failed = JsSide.call(host, "Dream11ReactBridge", "getAuthenticationToken", Arrays.asList(true));
            assertNull(failed.resolved);
            assertEquals("Something went wrong. Please try again.", ((ReadableMap) failed.rejected).getString("message"));
        } finally {
            if (endpointBefore == null) {
                System.clearProperty("api.endpoint");
            } else {
                System.setProperty("api.endpoint", endpointBefore);
            }
            tokens.stop();
        }
    }
}
