/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/** A set of native modules and view managers that the host registers. */
public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    List<? extends ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
