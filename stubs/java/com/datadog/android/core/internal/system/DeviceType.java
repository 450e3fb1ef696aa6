package com.datadog.android.core.internal.system;

/**
 * Stand-in for the Datadog Android SDK's device kind (the SDK is not served): the kinds the app's
 * device info provider resolves.
 */
public enum DeviceType {
    MOBILE,
    TABLET,
    TV,
    OTHER
}
