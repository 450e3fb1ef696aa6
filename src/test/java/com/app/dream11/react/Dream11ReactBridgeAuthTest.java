package com.app.dream11.react;

import static org.junit.Assert.assertEquals;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.DataHolderFactory;
import com.facebook.react.ReactInstanceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import common.ActivityTracker;
import common.CoreComponentFactory;

/** B3: JS saves the tokens through Dream11ReactBridge and reads them back through the same module. */
@RunWith(RobolectricTestRunner.class)
@Config(application = D11StorageJSIModuleTest.StartApp.class)
public class Dream11ReactBridgeAuthTest {
    private ReactInstanceManager host;

    @Before
    public void setUp() {
        D11StorageJSIModuleTest.StartApp app = (D11StorageJSIModuleTest.StartApp) RuntimeEnvironment.getApplication();
        DataHolderFactory.init(app);
        app.coreComponent = CoreComponentFactory.getInstance().create();
        ServiceFactory.init(app, DataHolderFactory.getInstance().getProvider(), new ActivityTracker());
        host = Hosts.modules(app, Dream11ReactBridge.class);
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
