/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

/** The context views are created with: an activity (or other) base plus the application's React context. */
public class ThemedReactContext extends ReactContext {
    private final ReactApplicationContext reactApplicationContext;

    public ThemedReactContext(ReactApplicationContext reactApplicationContext, Context base) {
        super(base);
        this.reactApplicationContext = reactApplicationContext;
        if (reactApplicationContext.hasCatalystInstance()) {
            initializeWithInstance(reactApplicationContext.getCatalystInstance());
        }
    }

    @Override
    public Activity getCurrentActivity() {
        Activity activity = reactApplicationContext.getCurrentActivity();
        // The fallback to an activity base context belongs to this stub. React Native returns only
        // the application context's activity, and its hasCurrentActivity asks that context.
        if (activity == null && getBaseContext() instanceof Activity) {
            activity = (Activity) getBaseContext();
        }
        return activity;
    }

    @Override
    public boolean hasCurrentActivity() {
        return getCurrentActivity() != null;
    }

    @Override
    public void addLifecycleEventListener(LifecycleEventListener listener) {
        reactApplicationContext.addLifecycleEventListener(listener);
    }

    @Override
    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        reactApplicationContext.removeLifecycleEventListener(listener);
    }
}
