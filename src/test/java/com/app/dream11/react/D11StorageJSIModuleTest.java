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

/** B2: D11StorageJSIModule's JSI methods as the JS side calls them, over the device's key-value store. */
@RunWith(RobolectricTestRunner.class)
public class D11StorageJSIModuleTest {
    private ReactInstanceManager host;

    @Before
    public void setUp() {
        host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    private Object js(String method, Object... args) throws Exception {
        return JsSide.call(host, "D11StorageJSIModule", method, Arrays.asList(args)).returned;
    }

    @Test
    public void setValueThenGetValueReturnsItByType() throws Exception {
        js("setValue", "onboarding_done", "boolean", "true");
        js("setValue", "last_tab", "string", "matches");
        js("setValue", "big", "number", "3000000000");
        js("setValue", "small", "number", "42");
        assertEquals(true, js("getValue", "onboarding_done", "boolean", "false"));
        assertEquals("matches", js("getValue", "last_tab", "string", ""));
        assertEquals("3000000000", js("getValue", "big", "number", "0"));
        assertEquals("42", js("getValue", "small", "number", "0"));
        assertEquals(false, js("installStorageJSIModule"));
    }

    @Test
    public void removeKeyAndRemoveAllFallBackToDefaults() throws Exception {
        js("setValue", "a", "string", "1");
        js("setValue", "b", "string", "2");
        js("setValue", "bad", "number", "12abc");
        js("removeKey", "a");
        assertEquals("none", js("getValue", "a", "string", "none"));
        assertEquals("7", js("getValue", "bad", "number", "7"));
        js("removeAll");
        assertEquals("none", js("getValue", "b", "string", "none"));
        assertEquals("dflt", js("getValue", "x", "unknown", "dflt"));
    }
}
