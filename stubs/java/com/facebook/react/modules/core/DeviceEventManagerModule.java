/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

/** Holds the JS-side event emitter interface; the context records what is emitted (see JSCallLog). */
public final class DeviceEventManagerModule {
    public static final String NAME = "DeviceEventManager";

    private DeviceEventManagerModule() {
    }

    /** The JS module that receives device events. */
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
