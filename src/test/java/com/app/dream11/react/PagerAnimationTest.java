package com.app.dream11.react;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import o.AnalyticsProvider;

/** The login pager JS creates as Dream11PagerAnimation; each page it reaches is tracked by name. */
@RunWith(RobolectricTestRunner.class)
public class PagerAnimationTest {
    @Test
    public void pagesReachedAreTrackedAsLoginSelectionActions() throws Exception {
        com.facebook.react.ReactInstanceManager host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dream11PagerAnimationView pager = (Dream11PagerAnimationView) JsSide.createView(host, activity,
                "Dream11PagerAnimation", Collections.singletonMap("animate", true));
        activity.setContentView(pager);
        pager.getPagerAnimationController().onProgress(0.6f);
        pager.getPagerAnimationController().onProgress(0.99f);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);

        // Before the analytics service is up the events wait in the provider; after, they reach the service's outbox.
        List<String> actions = com.app.dream11.core.factory.ServiceFactory.getInstance() == null
                ? AnalyticsProvider.getInstance().getPending().stream()
                        .map(e -> e.getScreen().getName() + "/" + e.getAction().getName()).collect(Collectors.toList())
                : com.app.dream11.core.factory.ServiceFactory.getInstance().getAnalytics().getEventTracker().getOutbox().stream()
                        .filter(e -> "login_selection".equals(e.get("category"))).map(e -> e.get("category") + "/" + e.get("event"))
                        .collect(Collectors.toList());
        assertEquals(Arrays.asList("login_selection/welcomeScreen", "login_selection/createTeams", "login_selection/joinContests"), actions);
        assertEquals(View.INVISIBLE, pager.getBinding().getCirclePlayerContainer().getVisibility());
    }

    @Test
    public void aSecondPagerJsAsksToAnimateStartsToo() {
        com.facebook.react.ReactInstanceManager host = ((com.app.dream11.dream11.DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dream11PagerAnimationView first = (Dream11PagerAnimationView) JsSide.createView(host, activity,
                "Dream11PagerAnimation", Collections.singletonMap("animate", true));
        // the login screen shown again: JS creates a new pager, again animating
        Dream11PagerAnimationView second = (Dream11PagerAnimationView) JsSide.createView(host, activity,
                "Dream11PagerAnimation", Collections.singletonMap("animate", true));
        assertEquals(true, first.getVm().isActive().get());
        assertEquals(true, second.getVm().isActive().get());
    }
}
