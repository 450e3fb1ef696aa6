/*
 * Checks the app's start chain under Robolectric, which creates the manifest's application before
 * each test. The start helper confirms that the application built its core component and returns
 * the shared data provider. The tests then read persisted preferences, the lazily built services
 * held by ServiceFactory, the analytics tracker's outbox and the session shared between the
 * tracker and the session service.
 */
package com.app.dream11.core.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.IAppDataProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import common.AppPreferences;
import common.SessionEventData;
import common.SessionStartEvent;

/**
 * The start chain the manifest's DreamApplication.initialize runs (data holder, core component,
 * ServiceFactory's service graph from ServiceModule).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryStartTest {

    /**
     * The cast only works because Robolectric builds the application class named in the manifest;
     * a non-null core component shows that initialisation ran before the test body.
     */
    private IAppDataProvider start() {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.provideCoreComponent() != null);
        return DataHolderFactory.getInstance().getProvider();
    }

    @Test
    public void serviceGraphStartsEventServicesAndReadsStoredFlags() {
        AppPreferences prefs = start().getDevice().getStorage().getPreferences();
        ServiceFactory services = ServiceFactory.getInstance();
        // the app's start initialised the event services; again does not count another open
        services.eventServicesManager.get().initialize();
        // one open counted per process start, and the install got its id once
        assertEquals(1, prefs.getInt("app_open_count", 0));
        String installId = prefs.getString("install_id", "");
        assertFalse(installId.isEmpty());

        // The flag reads false while it is unset and true once written to the same preferences, so
        // appService reads the live store rather than a value captured at start.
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
        // The session id is captured before sending so it can be compared with both the event's
        // sessionId and the id after the refresh.
        String first = tracker.getSessionInfo().getId();
        // The event goes only to the IN_HOUSE destination. The outbox keeps each sent event as a
        // map of strings, with the newest entry last.
        tracker.sendEvent(new SessionStartEvent(new SessionEventData(tracker.getSessionInfo()), null, null),
                services.getAnalytics().getEventContextProvider().get(),
                Collections.singletonList(EventTracker.IN_HOUSE));
        List<Map<String, String>> sent = tracker.getOutbox();
        Map<String, String> last = sent.get(sent.size() - 1);
        assertEquals("SessionStart", last.get("event"));
        assertEquals(first, last.get("sessionId"));
        assertEquals("IN_HOUSE", last.get("destination"));

        // Refreshing through the session service changes the id the tracker reports, so the two
        // share one session.
        services.getUserServices().getSessionService().getSession().refresh();
        assertNotEquals(first, tracker.getSessionInfo().getId());
    }
}
