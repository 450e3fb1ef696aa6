/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

/** The React context: the current activity, lifecycle listeners, and the instance's modules. */
public class ReactContext extends ContextWrapper {
    private final CopyOnWriteArraySet<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<ActivityEventListener> activityEventListeners = new CopyOnWriteArraySet<>();
    private CatalystInstance catalystInstance;
    private WeakReference<Activity> currentActivity;
    public ReactContext(Context base) {
        super(base);
    }

    public void initializeWithInstance(CatalystInstance catalystInstance) {
        if (this.catalystInstance != null) {
            throw new IllegalStateException("ReactContext has been already initialized");
        }
        this.catalystInstance = catalystInstance;
    }

    public CatalystInstance getCatalystInstance() {
        return catalystInstance;
    }

    public boolean hasCatalystInstance() {
        return catalystInstance != null;
    }

    public boolean hasActiveCatalystInstance() {
        return catalystInstance != null && !catalystInstance.isDestroyed();
    }

    public boolean hasActiveReactInstance() {
        return hasActiveCatalystInstance();
    }

    /** JS modules are answered by a recording proxy (see JSCallLog). */
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        if (catalystInstance != null) {
            return catalystInstance.getJSModule(jsInterface);
        }
        // React Native throws here when no instance is attached; this stub never does.
        return JSCallLog.proxyFor(jsInterface);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
        // Gives null without an instance, where React Native throws.
        return catalystInstance == null ? null : catalystInstance.getNativeModule(nativeModuleInterface);
    }

    public JavaScriptContextHolder getJavaScriptContextHolder() {
        return catalystInstance == null ? null : catalystInstance.getJavaScriptContextHolder();
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public boolean hasCurrentActivity() {
        return getCurrentActivity() != null;
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        // React Native also calls onHostResume at once when the host is already resumed; this stub
        // only adds the listener.
        lifecycleEventListeners.add(listener);
    }

    public void removeLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.remove(listener);
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    /**
     * No thread check here, unlike React Native, which asserts it runs on the UI thread.
     */
    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        for (LifecycleEventListener listener : lifecycleEventListeners) {
            listener.onHostDestroy();
        }
        currentActivity = null;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Activity activity, Intent intent) {
        currentActivity = new WeakReference<>(activity);
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onNewIntent(intent);
        }
    }
}
