package com.app.dream11.react;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;

import java.util.ArrayList;
import java.util.List;

import o.AccessibilityFlagProvider;
import o.BundleConfig;
import o.ReactHostFactory;
import o.ServerTimeProvider;

/**
 * Test Application giving what the app's Application gives: the React host (o.ReactHostFactory over the
 * modules/managers a test puts in MODULES/MANAGERS), the accessibility flag and server time.
 */
public class BridgeTestApp extends Application implements ReactApplication, AccessibilityFlagProvider, ServerTimeProvider {
    public static long serverTime;
    public static final List<Class<?>> MODULES = new ArrayList<>();
    public static final List<Class<?>> MANAGERS = new ArrayList<>();
    private ReactNativeHost host;

    @Override
    public synchronized ReactNativeHost getReactNativeHost() {
        if (host == null) {
            host = ReactHostFactory.createReactHost(this, MODULES, MANAGERS,
                    BundleConfig.create("5.18.1", ".feature", "", false, 4), false, false).getReactNativeHost();
        }
        return host;
    }

    @Override
    public boolean isAccessibilityEnabled() {
        return true;
    }

    @Override
    public long serverTimeMillis() {
        return serverTime;
    }
}
