/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import com.facebook.react.bridge.queue.ReactQueueConfiguration;

/** The running React instance: its module registry, JS modules and threads. */
public interface CatalystInstance {
    <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface);

    <T extends NativeModule> boolean hasNativeModule(Class<T> nativeModuleInterface);

    <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface);

    NativeModule getNativeModule(String moduleName);

    ReactQueueConfiguration getReactQueueConfiguration();

    JavaScriptContextHolder getJavaScriptContextHolder();

    boolean isDestroyed();
}
