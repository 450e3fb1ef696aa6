/*
 * Calls D11StorageJSIModule's methods as JS does and checks typed round trips, removal with
 * defaults, and the move to the encrypted key-value store. getValue takes a key, a type name and a
 * default given as text. It returns booleans as Boolean and numbers as their text. The last test
 * turns the experiment on by writing the experiments preference before the first call, because the
 * copy happens when storage is first opened. The After hook drops KeyValueStorage's static
 * instance so later tests start without it.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.KeyValueStorage;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactInstanceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * D11StorageJSIModule's JSI methods as the JS side calls them, over the app's storage (common.StorageImpl: the
 * device's preferences file, and its encrypted store once the experiment switches it on).
 */
@RunWith(RobolectricTestRunner.class)
public class D11StorageJSIModuleTest {
    private ReactInstanceManager host;

    @Before
    public void setUp() {
        host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    /** The encrypted store is one per process: the next app start opens its own. */
    @After
    public void forgetTheEncryptedStore() throws Exception {
        // Clearing the private static field by reflection is what lets each test open the store
        // anew; the field name must match KeyValueStorage.
        Field instance = KeyValueStorage.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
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
        // Both the long and the small number come back as strings here, unlike D11JSIModule's
        // reader, which returns 42 as an int.
        assertEquals("3000000000", js("getValue", "big", "number", "0"));
        assertEquals("42", js("getValue", "small", "number", "0"));
        // installStorageJSIModule answers false in this environment.
        assertEquals(false, js("installStorageJSIModule"));
    }

    @Test
    public void removeKeyAndRemoveAllFallBackToDefaults() throws Exception {
        js("setValue", "a", "string", "1");
        js("setValue", "b", "string", "2");
        js("setValue", "bad", "number", "12abc");
        js("removeKey", "a");
        assertEquals("none", js("getValue", "a", "string", "none"));
        // "12abc" does not parse as a number, so reading it with type number falls back to the
        // default "7".
        assertEquals("7", js("getValue", "bad", "number", "7"));
        js("removeAll");
        assertEquals("none", js("getValue", "b", "string", "none"));
        // An unknown type name returns the default unchanged.
        assertEquals("dflt", js("getValue", "x", "unknown", "dflt"));
    }

    @Test
    public void withTheExperimentOnTheTableMovesToTheEncryptedStore() throws Exception {
        common.AppPreferences prefs = ServiceFactory.getInstance().getDevice().getDatabase().getPrefs();
        // The experiments preference is read as a JSON object, and it must be written before the
        // module's first call for the switch to take effect.
        prefs.putString("experiments", "{\"enable_greenfield_mmkv_storage\":true}");
        prefs.putString("last_tab", "matches");

        // the first call opens the storage: the table is copied into the encrypted store once
        assertEquals("matches", js("getValue", "last_tab", "string", ""));
        // The flag written to the preferences is the record that the copy ran.
        assertTrue(prefs.getBoolean("has_migrated_to_greenfield_mmkv", false));
        Context context = RuntimeEnvironment.getApplication();
        // Reading the encrypted store directly shows that the key was really copied, not only
        // served from the preferences.
        assertTrue(KeyValueStorage.Provider.getInstance(context, "").contains("last_tab"));
        // a value JS sets goes to both stores; the bridge reads the same storage
        js("setValue", "big", "number", "3000000000");
        assertTrue(KeyValueStorage.Provider.getInstance(context, "").contains("big"));
        // The bridge resolves its promise with the same text, which shows both modules read one
        // storage.
        assertEquals("3000000000", JsSide.call(host, "Dream11ReactBridge", "getValueFromLocalStorage",
                Arrays.asList("big", "number", "0")).resolved);
        js("removeAll");
        // After removeAll the key is gone from the store the module reads, so the default comes
        // back.
        assertEquals("none", js("getValue", "last_tab", "string", "none"));
    }
}
