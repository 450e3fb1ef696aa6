/*
 * Works as a static facade: every call fetches the SDKController singleton and forwards to it, so
 * callers never hold the controller. initialize does nothing once the controller reports that it
 * is initialized, and it passes on the application context rather than the one it is given. A null
 * context throws before the try block is reached. The overloads without attributes pass a new,
 * empty Attributes.
 */
package com.ixtelin.androidsdk.core;

import android.content.Context;

import com.facebook.react.ReactApplication;

import com.ixtelin.androidsdk.core.models.DeviceInfo;
import com.ixtelin.androidsdk.core.utils.Logger;

/**
 * The SDK's entry point for the app. Everything goes through the SDKController: initialize starts
 * it on its own thread, events are stored in the session and sent in chunks (see ChunkManager) to
 * the events endpoint, the setting "ixtelin.events.url". Events logged before initialize are dropped.
 */
public final class IxtelinSDK {
    static final String TAG = "IxtelinSDK";

    private IxtelinSDK() {
    }

    public static void initialize(String appKey, Context context) {
        final SDKController controller = SDKController.getInstance();
        // A repeat call returns here, so a different app key is ignored once isSDKInitialized is
        // true.
        if (controller.isSDKInitialized()) {
            return;
        }
        // the app hosts its screens in React Native: deep links then go to its launcher screen
        if (context.getApplicationContext() instanceof ReactApplication) {
            controller.markAsReactNative();
        }
        // An Exception thrown while starting is logged and not passed on to the app; failures
        // reported later arrive through onFailure instead.
        try {
            controller.initialize(appKey, context.getApplicationContext(), new SessionCallback() {
                @Override
                public void onSessionState(boolean active) {
                }

                @Override
                public void onSuccess() {
                    Logger.d(TAG, "initialized");
                }

                @Override
                public void onFailure() {
                    Logger.e(TAG, "Failed to initialize IxtelinSDK", null);
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, "Failed to initialize IxtelinSDK", e);
        }
    }

    /** A random id made on first use and kept in the SDK's preferences. */
    public static String getDeviceId(Context context) {
        return DeviceInfo.getOrCreateId(context);
    }

    public static void setUserIdentifier(String userId) {
        SDKController.getInstance().setCustomUserId(userId);
    }

    public static void setUserCustomInfo(Attributes attributes) {
        SDKController.getInstance().addUserAttributes(attributes);
    }

    public static void logClientEvent(String name) {
        logClientEvent(name, new Attributes());
    }

    public static void logClientEvent(String name, Attributes attributes) {
        SDKController.getInstance().logEventInternal(name, attributes);
    }

    public static void logAppEvent(String name) {
        logAppEvent(name, new Attributes());
    }

    public static void logAppEvent(String name, Attributes attributes) {
        // App events pass null as the first argument, while client events go through
        // logEventInternal instead.
        SDKController.getInstance().logAppEvent(null, name, attributes);
    }
}
