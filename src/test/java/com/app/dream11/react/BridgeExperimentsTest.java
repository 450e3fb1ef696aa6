/*
 * Writes stored experiment assignments into the device prefs as one JSON string, loads the remote
 * flags from them through DeepLinkManager.fetchFlagsIf(true), and then reads both back through
 * bridge methods on the React host. The flags and experiments live in static managers, so tearDown
 * clears both and no later test sees these values.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import com.app.dream11.model.DataHolderFactory;

import common.DeepLinkManager;
import common.ExperimentManager;
import common.FlagManager;
import common.RepositoryProvider;

/**
 * The device's stored experiment assignments reach JS - fetchExperiments (login waits for them, as the
 * remote flag asks) applies them, getExperimentValue reads a variable by its type, getAppInitData gives the
 * remote version-update config, and the React Native dashboard's flags JS sets are read back.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeExperimentsTest {

    @After
    public void tearDown() {
        // Both managers hold static state that outlives a single test.
        FlagManager.clearFlags();
        ExperimentManager.clearExperiments();
    }

    @Test
    public void storedExperimentsReachJs() throws Exception {
        ReactInstanceManager host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager();
        // should_wait_drs_onlogin is the flag that fetchExperiments consults. home_layout holds
        // one number variable and one string variable, and version_update is the config that
        // getAppInitData returns.
        String experiments = "{\"should_wait_drs_onlogin\":true,\"home_layout\":{\"columns\":3,\"banner\":\"top\"},"
                + "\"version_update\":{\"latestVersion\":600,\"minimumSupportedVersion\":500,\"upgradeMessageTitle\":\"New\"}}";
        // Stored under the prefs key "experiments", which both the flag load and the bridge read.
        ServiceFactory.getInstance().getDevice().getDatabase().getPrefs().putString("experiments", experiments);
        // the remote flags come from the same assignments (as a deep link asking for the latest flag values loads them)
        new DeepLinkManager(DataHolderFactory.getInstance().getProvider(), new RepositoryProvider()).fetchFlagsIf(true);

        assertEquals(true, JsSide.call(host, "Dream11ReactBridge", "fetchExperiments", Arrays.asList()).resolved);
        // The JSON number 3, asked for as type "number", resolves as the double 3.0.
        assertEquals(3.0, JsSide.call(host, "Dream11ReactBridge", "getExperimentValue",
                Arrays.asList("columns", "home_layout", "number")).resolved);
        assertEquals("top", JsSide.call(host, "Dream11ReactBridge", "getExperimentValue",
                Arrays.asList("banner", "home_layout", "string")).resolved);
        // A missing variable asked for as a string resolves to an empty string rather than null or
        // a rejection.
        assertEquals("", JsSide.call(host, "Dream11ReactBridge", "getExperimentValue",
                Arrays.asList("rows", "home_layout", "string")).resolved);

        JsSide.Result init = JsSide.call(host, "Dream11ReactBridge", "getAppInitData", Arrays.asList());
        // getAppInitData resolves later, so the main looper is idled every 20 ms for at most 100
        // rounds (about 2 s) until the promise resolves.
        for (int i = 0; i < 100 && init.resolved == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // latestVersion 600 and the title come straight from the version_update assignment.
        assertEquals(600, ((ReadableMap) init.resolved).getInt("latestVersion"));
        assertEquals("New", ((ReadableMap) init.resolved).getString("upgradeMessageTitle"));

        // the React Native dashboard's flags: what JS sets it reads back
        JsSide.call(host, "Dream11ReactBridge", "setReactNativeDashboardFeatureFlag", Arrays.asList("newHome", true));
        // The flag set as newHome = true appears in the map of all flags.
        assertEquals(true, ((ReadableMap) JsSide.call(host, "Dream11ReactBridge", "getAllReactNativeFeatureFlags",
                Arrays.asList()).resolved).getBoolean("newHome"));
    }
}
