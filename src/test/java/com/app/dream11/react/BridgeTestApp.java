package com.app.dream11.react;

import android.app.Application;

import o.AccessibilityFlagProvider;
import o.ServerTimeProvider;

/** Test Application giving the views what the app's Application gives: accessibility flag and server time. */
public class BridgeTestApp extends Application implements AccessibilityFlagProvider, ServerTimeProvider {
    public static long serverTime;

    @Override
    public boolean isAccessibilityEnabled() {
        return true;
    }

    @Override
    public long serverTimeMillis() {
        return serverTime;
    }
}
