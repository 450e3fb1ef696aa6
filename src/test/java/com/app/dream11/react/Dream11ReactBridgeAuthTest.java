package com.app.dream11.react;

import static org.junit.Assert.assertEquals;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactInstanceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** B3: JS saves the tokens through Dream11ReactBridge and reads them back through the same module. */
@RunWith(RobolectricTestRunner.class)
public class Dream11ReactBridgeAuthTest {
    private ReactInstanceManager host;

    @Before
    public void setUp() {
        host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    private Object js(String method, Object... args) throws Exception {
        return JsSide.call(host, "Dream11ReactBridge", method, Arrays.asList(args)).returned;
    }

    @Test
    public void savedTokensAreWhatJsReadsBack() throws Exception {
        js("saveAuthTokens", "refresh-1", "access-1");
        assertEquals("access-1", js("getAuthToken"));
        assertEquals("refresh-1", js("getRefreshToken"));

        js("saveAuthTokens", "refresh-2", "access-2");
        assertEquals("access-2", js("getAuthToken"));
    }
}
