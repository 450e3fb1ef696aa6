package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.app.dream11.crop.StartedFlow;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JSCallLog;
import com.garmeza.feature.react.ReactRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import common.DeepLinkManager;
import common.FlagManager;
import common.RepositoryProvider;

/**
 * The launcher screen as JS opens a route (startFlow "RN_FLOW", which StartFlowTask turns into
 * ReactHomeActivity.newIntent), on the manifest's DreamApplication and its React host: the route and
 * its params reach the React root as initial props, and a native navigation request goes to JS as
 * FLIP_NAVIGATE.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactHomeActivityTest {

    @Test
    public void routeAndParamsBecomeInitialPropsAndNavigationGoesToJs() throws Exception {
        Intent intent = StartedFlow.startFlow("RN_FLOW", "{\"route\":\"MatchCenterOnBoard\","
                + "\"params\":{\"tourId\":5,\"source\":\"splash\",\"team\":{\"id\":7}}}");
        assertEquals(ReactHomeActivity.class.getName(), intent.getComponent().getClassName());
        // nested params stay maps
        assertEquals(7, ((Number) ((Map<?, ?>) intent.getSerializableExtra("team")).get("id")).intValue());

        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class, intent).setup().get();
        ReactRootView root = (ReactRootView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        Bundle props = root.getAppProperties();
        assertEquals("MatchCenterOnBoard", props.getString("route"));
        assertEquals("splash", props.getString("source"));
        assertEquals(5, ((Number) props.get("tourId")).intValue());

        JSCallLog.clear();
        home.navigate(Collections.singletonMap("source", "error"), ReactRoute.PreLogin.name(), FlipNavigate.CLEAR_STACK);
        assertTrue(JSCallLog.deviceEventNames().contains("FLIP_NAVIGATE"));
    }

    @Test
    public void blockedUsersOpensItsRouteWhenItsExperimentIsOn() throws Exception {
        com.facebook.react.ReactInstanceManager host = ((DreamApplication) RuntimeEnvironment.getApplication())
                .getReactNativeHost().getReactInstanceManager();
        JsSide.call(host, "D11StorageJSIModule", "setValue", Arrays.asList("experiments", "string", "{\"is_rn_blocked_users_enabled\":true}"));
        // the flags loaded from the stored assignments, as a deep link asking for the latest flag values loads them
        new DeepLinkManager(DataHolderFactory.getInstance().getProvider(), new RepositoryProvider()).fetchFlagsIf(true);
        JSCallLog.clear();
        StartedFlow.startFlow("BLOCKED_USERS", "{\"source\":\"PrivacySettings\"}");
        assertTrue(JSCallLog.calls().toString(), JSCallLog.calls().toString().contains("\"routeName\":\"BlockedUsers\""));
        FlagManager.clearFlags();
    }
}
