/*
 * Checks EventConfigResolver against one config entry keyed AppOpen, which enables the event and
 * holds two integrations. The first turns off the property named secret, and the second is
 * switched off entirely. The event is tracked as App Open, with a space, so a match shows the
 * lookup drops spaces, while the returned event keeps its original name. The last argument lists
 * trackers whose payload is passed through unchanged.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.EventConfig;
import com.app.dream11.model.Events;
import com.app.dream11.model.Integrations;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

/** The per-tracker event configuration: spaces dropped from the name, integration switched off, properties dropped. */
@RunWith(RobolectricTestRunner.class)
public class EventConfigResolverTest {

    /**
     * Returns a new map on each call, so each resolve gets its own config.
     */
    private static ConcurrentHashMap<String, Events> config() {
        ConcurrentHashMap<String, Events> cfg = new ConcurrentHashMap<>();
        cfg.put("AppOpen", new Events("AppOpen", true, Arrays.asList(
                new Integrations("appsflyer", true, Collections.singletonList(new Properties("secret", false))),
                new Integrations("CLEVERTAP", false, null))));
        return cfg;
    }

    private static NewEvents appOpen() {
        // keep is added as the integer 2, and the resolved properties are expected to hold it as
        // the string 2.
        return new NewEvents("App Open").addProperty("secret", "x").addProperty("keep", 2);
    }

    @Test
    public void integrationDropsItsDisabledPropertiesAndCanSwitchTheEventOff() {
        EventConfig appsFlyer = EventConfigResolver.resolve(appOpen(), config(), EventTracker.APPSFLYER, null);
        assertTrue(appsFlyer.isEnabled());
        assertEquals("App Open", appsFlyer.getNewEvents().getEventName());
        // secret is removed because the first integration marks it false, and keep stays.
        assertEquals(Collections.singletonMap("keep", "2"), appsFlyer.getNewEvents().getProperties());

        EventConfig cleverTap = EventConfigResolver.resolve(appOpen(), config(), EventTracker.CLEVERTAP, null);
        assertFalse(cleverTap.isEnabled());
        // A switched-off integration gives no event at all, not an empty one.
        assertNull(cleverTap.getNewEvents());
    }

    @Test
    public void trackersWithoutConfigAndListedTrackersGetThePayloadUnchanged() {
        NewEvents payload = appOpen();
        // A tracker with no integration entry gets back the same object, not a copy.
        assertSame(payload, EventConfigResolver.resolve(payload, config(), EventTracker.FIREBASE, null).getNewEvents());
        // This tracker is switched off in the config, yet naming it in the list passes the payload
        // through untouched.
        assertSame(payload, EventConfigResolver.resolve(payload, config(), EventTracker.CLEVERTAP,
                Collections.singletonList("CLEVERTAP")).getNewEvents());
    }
}
