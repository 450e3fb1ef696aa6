/*
 * Covers both orders in which home data and JS's request can meet. Both keys are registered first.
 * JS then asks for one key before its result arrives, and the other key is resolved before JS
 * asks. ReactHomeDelegate keeps static state, so tearDown clears it.
 */
package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.ReactInstanceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import o.ReactHomeDelegate;

/**
 * The home's native loads and JS's getHomeData meet in ReactHomeDelegate, whichever comes first: a result that
 * arrives while JS waits resolves its promise; one that arrives first is kept until JS asks (as JSON text).
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeHomeDataTest {

    @After
    public void tearDown() {
        ReactHomeDelegate.clear();
    }

    @Test
    public void homeDataReachesJsWhicheverSideComesFirst() throws Exception {
        ReactInstanceManager host = ((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager();
        // the match centre's loads register their keys before their requests go out
        ReactHomeDelegate.register("upcomingMatches");
        ReactHomeDelegate.register("offers");

        JsSide.Result upcoming = JsSide.call(host, "Dream11ReactBridge", "getHomeData", Arrays.asList("upcomingMatches"));
        // No result exists yet, so the promise stays pending.
        assertNull(upcoming.resolved);
        ReactHomeDelegate.resolve("upcomingMatches", Collections.singletonMap("matches", 2));
        // Resolving the pending key settles the promise at once, with the map serialized to the
        // JSON text {"matches":2}.
        assertEquals("{\"matches\":2}", upcoming.resolved);

        // Resolved while nobody waits, the list is kept and handed over as the JSON text
        // ["cashback"] when JS asks.
        ReactHomeDelegate.resolve("offers", Collections.singletonList("cashback"));
        assertEquals("[\"cashback\"]", JsSide.call(host, "Dream11ReactBridge", "getHomeData",
                Arrays.asList("offers")).resolved);
    }
}
