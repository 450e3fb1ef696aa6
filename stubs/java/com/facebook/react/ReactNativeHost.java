/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

import java.util.List;

/** Holds the one ReactInstanceManager of the application; it is built from getPackages() on first use. */
public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = createReactInstanceManager();
        }
        return reactInstanceManager;
    }

    public synchronized boolean hasInstance() {
        return reactInstanceManager != null;
    }

    protected ReactInstanceManager createReactInstanceManager() {
        // Developer support, the bundle file and the executor factory are never read here; React
        // Native's host passes them to the instance manager's builder.
        return new ReactInstanceManager(application, getPackages(), getJSMainModuleName());
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    protected String getJSMainModuleName() {
        return "index.android";
    }

    protected String getJSBundleFile() {
        return null;
    }

    /** The JS engine; null = the default one (the stand-in runs none). */
    protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        return null;
    }
}
