/*
 * Runs the context evaluator under Robolectric with campaigns parsed from inline JSON, logs client
 * events through the public SDK, and watches an "rta" listener registered on the controller for
 * acting campaigns. The first test checks that two AND-joined conditions, an attribute rule and a
 * FILTERED audience on user info must all hold. The second checks a regex attribute rule. Each
 * test resets the singletons, starts the SDK, waits for it and only then initializes the engine
 * and parses the configuration.
 */
package com.ixtelin.androidsdk.core.ce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.FreshSdk;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.SDKController;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The context evaluator's campaigns: conditions joined by AND, and the audience gate. */
@RunWith(RobolectricTestRunner.class)
public class MessageCampaignTest {

    @Before
    public void freshSdk() throws Exception {
        FreshSdk.reset();
    }

    @Test
    public void aCampaignActsOnlyWhenBothEventsAreLoggedForAUserOfItsAudience() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IxtelinSDK.initialize("test-app", app);
        SDKController sdk = SDKController.getInstance();
        // Initialization finishes asynchronously, so this polls up to 100 times at 50 ms, about
        // five seconds, before asserting.
        for (int i = 0; i < 100 && !sdk.isSDKInitialized(); i++) Thread.sleep(50);
        assertTrue(sdk.isSDKInitialized());
        ContextEvaluator engine = ContextEvaluator.getInstance();
        engine.initialize(app, null, new JSONObject());
        BlockingQueue<String> acted = new LinkedBlockingQueue<>();
        // The listener gets an event named after the acting campaign's _id, so the queue collects
        // ids such as "c-1".
        sdk.registerToEvent("rta", event -> acted.add(event.getEventName()));
        engine.parseConfiguration(new JSONObject("{\"type\": \"rta\", \"configs\": [{\"_id\": \"c-1\", \"enabled\": true,"
                + " \"meta\": {\"name\": \"Join nudge\", \"type\": \"rta\"}, \"frequency\": {\"count\": 2}, \"terminate_info\": {},"
                + " \"audience\": {\"type\": \"FILTERED\", \"user\": [{\"key\": \"tier\", \"val\": [\"gold\"]}]},"
                + " \"conditions\": [{\"details\": {\"name\": \"TeamCreated\"}, \"combine_operator\": \"AND\"},"
                + "  {\"details\": {\"name\": \"ContestJoined\", \"additional_info\": [{\"key\": \"mode\", \"val\": [\"cash\"]}]}}]}]}"));

        IxtelinSDK.logClientEvent("TeamCreated");
        IxtelinSDK.logClientEvent("ContestJoined", new Attributes().putAttribute("mode", "cash"));
        // Both conditions are met here, but the user has no "tier" info, so the FILTERED audience
        // keeps the campaign silent; the 500 ms poll allows for a late action.
        assertNull("not in the audience yet", acted.poll(500, TimeUnit.MILLISECONDS));

        IxtelinSDK.setUserCustomInfo(new Attributes().putAttribute("tier", "gold"));
        IxtelinSDK.logClientEvent("ContestJoined", new Attributes().putAttribute("mode", "practice"));
        // The earlier TeamCreated still counts once tier is gold, but this ContestJoined carries
        // mode "practice", which is not in the rule's ["cash"], so nothing acts.
        assertNull("the second event's attribute does not match", acted.poll(500, TimeUnit.MILLISECONDS));

        IxtelinSDK.logClientEvent("ContestJoined", new Attributes().putAttribute("mode", "cash"));
        // Audience, TeamCreated and a cash ContestJoined now all hold, without logging TeamCreated
        // again, and "c-1" arrives; the five-second wait covers asynchronous evaluation.
        assertEquals("c-1", acted.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void aRegexRuleMatchesTheEventsAttributeAgainstTheConfiguredPattern() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IxtelinSDK.initialize("test-app", app);
        SDKController sdk = SDKController.getInstance();
        for (int i = 0; i < 100 && !sdk.isSDKInitialized(); i++) Thread.sleep(50);
        ContextEvaluator engine = ContextEvaluator.getInstance();
        engine.initialize(app, null, new JSONObject());
        BlockingQueue<String> acted = new LinkedBlockingQueue<>();
        sdk.registerToEvent("rta", event -> acted.add(event.getEventName()));
        // Operator "R" takes the value as a slash-delimited pattern with a trailing flag; the
        // audience is ALL, so only the attribute decides.
        engine.parseConfiguration(new JSONObject("{\"type\": \"rta\", \"configs\": [{\"_id\": \"c-2\", \"enabled\": true,"
                + " \"meta\": {\"name\": \"Cash nudge\", \"type\": \"rta\"}, \"frequency\": {\"count\": 2}, \"terminate_info\": {},"
                + " \"audience\": {\"type\": \"ALL\"}, \"conditions\": [{\"details\": {\"name\": \"ContestJoined\","
                + " \"additional_info\": [{\"key\": \"mode\", \"operator\": \"R\", \"val\": [\"/^cash/i\"]}]}}]}]}"));

        IxtelinSDK.logClientEvent("ContestJoined", new Attributes().putAttribute("mode", "practice"));
        assertNull(acted.poll(500, TimeUnit.MILLISECONDS));
        IxtelinSDK.logClientEvent("ContestJoined", new Attributes().putAttribute("mode", "Cash league"));
        // "Cash league" starts with "Cash", which the case-insensitive ^cash accepts, while
        // "practice" above did not.
        assertEquals("c-2", acted.poll(5, TimeUnit.SECONDS));
    }
}
