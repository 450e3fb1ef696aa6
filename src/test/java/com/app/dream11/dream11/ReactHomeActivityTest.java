package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JSCallLog;
import com.garmeza.feature.react.ReactRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;

import o.InitialParams;
import o.RouteParams;

/**
 * The launcher screen as o.ReactNavigator opens it, on the manifest's DreamApplication and its React
 * host: the JS route and its params reach the React root as initial props, and a native navigation
 * request goes to JS as FLIP_NAVIGATE.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactHomeActivityTest {

    @Test
    public void routeAndParamsBecomeInitialPropsAndNavigationGoesToJs() {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("tourId", 5);
        params.put("source", "splash");
        Intent intent = ReactHomeActivity.createIntent(RuntimeEnvironment.getApplication(),
                new InitialParams(ReactRoute.MatchCenterOnBoard.name(), params), Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class, intent).setup().get();
        ReactRootView root = (ReactRootView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        Bundle props = root.getAppProperties();
        assertEquals("MatchCenterOnBoard", props.getString("route"));
        assertEquals("splash", props.getString("source"));
        assertEquals(5, ((Number) props.get("tourId")).intValue());

        // JS's RN_FLOW request opens the same way; nested params stay maps
        HashMap<String, Object> jsParams = new HashMap<>();
        jsParams.put("team", Collections.singletonMap("id", 7));
        Intent fromJs = ReactHomeActivity.newIntent(home, new RouteParams("TeamPreview", jsParams));
        assertEquals("TeamPreview", fromJs.getStringExtra("route"));
        assertEquals(7, ((java.util.Map<?, ?>) fromJs.getSerializableExtra("team")).get("id"));

        JSCallLog.clear();
        home.navigate(Collections.singletonMap("source", "error"), ReactRoute.PreLogin.name(), FlipNavigate.CLEAR_STACK);
        assertTrue(JSCallLog.deviceEventNames().contains("FLIP_NAVIGATE"));
    }
}
