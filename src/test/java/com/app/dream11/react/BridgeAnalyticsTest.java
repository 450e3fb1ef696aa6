/*
 * Calls the analytics methods of the native modules through the app's React host and inspects what
 * reached the event tracker's outbox. JsSide.call invokes a module method by name with JS-style
 * arguments and exposes its return value or promise outcome, and sent filters the outbox by event
 * name. The first test sends events through each path and sets global properties after saving an
 * auth response. The second feeds conversion data to the attribution SDK's listener and reads the
 * UTM values back through three module methods.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.appsflyer.AppsFlyerLib;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JS's analytics calls through the app's React host (DreamApplication's start) reach the app's event tracker:
 * the bridge's sendEvent and onEvent go in-house (global properties with the user's id), the attribution module's trackEvent goes to each service JS names (none
 * named: in-house), and the UTM params are the install's attribution data as the attribution SDK reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeAnalyticsTest {

    /**
     * Returns every outbox record whose "event" field equals the name, in outbox order, so an
     * event sent to several services yields one record per destination. An event never sent gives
     * an empty list, and get(0) on it fails the test.
     */
    private static List<Map<String, String>> sent(String event) {
        List<Map<String, String>> records = new ArrayList<>();
        for (Map<String, String> record : ServiceFactory.getInstance().getAnalytics().getEventTracker().getOutbox()) {
            if (event.equals(record.get("event"))) {
                records.add(record);
            }
        }
        return records;
    }

    @Test
    public void eventsFromJsReachTheTrackerPerService() throws Exception {
        // The test application is the app's DreamApplication, so its React host is the one JS
        // would call into.
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactInstanceManager host = app.getReactNativeHost().getReactInstanceManager();

        JsSide.call(host, "Dream11ReactBridge", "sendEvent", Arrays.asList("LeagueJoinClicked", JsSide.parse("{\"slot\":\"3\"}")));
        Map<String, String> inHouse = sent("LeagueJoinClicked").get(0);
        assertEquals("IN_HOUSE", inHouse.get("destination"));
        assertEquals("3", inHouse.get("slot"));

        // Four service names, the last of them unknown, must yield four records, each carrying the
        // amount "49".
        JsSide.call(host, "D11AttributionModule", "trackEvent", Arrays.asList("ContestJoined",
                JsSide.parse("{\"amount\":\"49\"}"), JsSide.parse("[\"firebase\",\"clevertap\",\"ixtelin\",\"unknown\"]")));
        List<String> destinations = new ArrayList<>();
        for (Map<String, String> record : sent("ContestJoined")) {
            destinations.add(record.get("destination"));
            assertEquals("49", record.get("amount"));
        }
        // a name the module does not know goes to the attribution partner
        assertEquals(Arrays.asList("FIREBASE", "CLEVERTAP", "IXTELIN", "APPSFLYER"), destinations);

        // An empty service list is treated like no names and goes in-house.
        JsSide.call(host, "D11AttributionModule", "trackEvent", Arrays.asList("TeamSaved", JsSide.parse("{}"), JsSide.parse("[]")));
        assertEquals("IN_HOUSE", sent("TeamSaved").get(0).get("destination"));

        // onEvent tracks like sendEvent; the global properties go out with the signed-in user's id
        assertEquals("", JsSide.call(host, "Dream11ReactBridge", "onEvent", Arrays.asList("TabOpened",
                JsSide.parse("{\"tab\":\"home\"}"))).returned);
        // The params of onEvent arrive as record fields, just as with sendEvent.
        assertEquals("home", sent("TabOpened").get(0).get("tab"));
        // The auth response must be saved before the global properties are sent, because the
        // UserProperties record takes userId from it; the number 77 comes out as the string "77".
        JsSide.call(host, "Dream11ReactBridge", "saveAuthResponse", Arrays.asList("{\"userId\":77}"));
        JsSide.call(host, "Dream11ReactBridge", "setGlobalProperties", Arrays.asList(JsSide.parse("{\"favTeam\":\"CSK\"}")));
        assertEquals("77", sent("UserProperties").get(0).get("userId"));
        assertEquals("CSK", sent("UserProperties").get(0).get("favTeam"));
    }

    @Test
    public void utmParamsAreTheInstallsAttribution() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        ReactInstanceManager host = app.getReactNativeHost().getReactInstanceManager();
        // the attribution service reports the install's conversion data to the SDK's listener (a first launch)
        Map<String, Object> attribution = new HashMap<>();
        // is_first_launch true makes this a first-launch conversion; the three utm keys are what
        // the getters below read.
        attribution.put("is_first_launch", true);
        attribution.put("utm_source", "referral");
        attribution.put("utm_campaign", "ipl");
        attribution.put("utm_content", "banner");
        // The test calls the listener the app registered with the SDK directly, so no network is
        // involved.
        AppsFlyerLib.getInstance().getConversionListener().onConversionDataSuccess(attribution);

        // utmSource answers through a promise while getDeviceDetails returns a map synchronously,
        // and both report the same source.
        assertEquals("referral", JsSide.call(host, "D11AttributionModule", "utmSource", Arrays.asList()).resolved);
        assertEquals("referral", ((ReadableMap) JsSide.call(host, "Dream11ReactBridge", "getDeviceDetails",
                Arrays.asList()).returned).getString("utm_source"));
        ReadableMap login = (ReadableMap) JsSide.call(host, "D11AttributionModule", "getUTMParamsdictionaryValueForLogin",
                Arrays.asList()).resolved;
        // For login, utm_campaign is reported as utm_retarget and utm_content as
        // utm_retarget_content.
        assertEquals("ipl", login.getString("utm_retarget"));
        assertEquals("banner", login.getString("utm_retarget_content"));
    }
}
