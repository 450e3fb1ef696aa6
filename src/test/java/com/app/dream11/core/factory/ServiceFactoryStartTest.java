package com.app.dream11.core.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.IAppDataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import common.ActivityTracker;
import common.AppPreferences;
import common.CoreComponent;
import common.CoreComponentFactory;
import common.CoreComponentProvider;
import common.SessionEventData;
import common.SessionStartEvent;

/**
 * The start chain DreamApplication.initialize runs (data holder, core component, ServiceFactory's
 * service graph from ServiceModule), on an Application that provides the core component as the
 * app's does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServiceFactoryStartTest.StartApp.class)
public class ServiceFactoryStartTest {

    public static class StartApp extends Application implements CoreComponentProvider {
        CoreComponent coreComponent;

        @Override
        public CoreComponent provideCoreComponent() {
            return coreComponent;
        }
    }

    private IAppDataProvider start() {
        StartApp app = (StartApp) RuntimeEnvironment.getApplication();
        DataHolderFactory.init(app);
        app.coreComponent = CoreComponentFactory.getInstance().create();
        IAppDataProvider provider = DataHolderFactory.getInstance().getProvider();
        ServiceFactory.init(app, provider, new ActivityTracker());
        return provider;
    }

    @Test
    public void serviceGraphStartsEventServicesAndReadsStoredFlags() {
        AppPreferences prefs = start().getDevice().getStorage().getPreferences();
        ServiceFactory services = ServiceFactory.getInstance();
        services.eventServicesManager.get().initialize();
        services.eventServicesManager.get().initialize();
        // one open counted per process start, and the install got its id once
        assertEquals(1, prefs.getInt("app_open_count", 0));
        String installId = prefs.getString("install_id", "");
        assertFalse(installId.isEmpty());

        assertFalse(services.appService.get().getBoolean("is_async_shared_pref_enabled"));
        prefs.putBoolean("is_async_shared_pref_enabled", true);
        assertTrue(services.appService.get().getBoolean("is_async_shared_pref_enabled"));
        // Lazy services are built once and shared
        assertSame(services.getServiceProvider().getAppService(), services.appService.get());
    }

    @Test
    public void sessionEventsCarryTheSessionAndARefreshStartsANewOne() {
        start();
        ServiceFactory services = ServiceFactory.getInstance();
        common.AnalyticsTracker tracker = services.getAnalytics().getEventTracker();
        String first = tracker.getSessionInfo().getId();
        tracker.sendEvent(new SessionStartEvent(new SessionEventData(tracker.getSessionInfo()), null, null),
                services.getAnalytics().getEventContextProvider().get(),
                Collections.singletonList(EventTracker.IN_HOUSE));
        List<Map<String, String>> sent = tracker.getOutbox();
        assertEquals("SessionStart", sent.get(0).get("event"));
        assertEquals(first, sent.get(0).get("sessionId"));
        assertEquals("IN_HOUSE", sent.get(0).get("destination"));

        services.getUserServices().getSessionService().getSession().refresh();
        assertNotEquals(first, tracker.getSessionInfo().getId());
    }
}
