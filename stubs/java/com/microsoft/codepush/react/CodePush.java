/* Stand-in for the over-the-air JS bundle update library (not served): the members the app calls, written for
 * this build. No update service is reached, so the shipped bundle is the one in use. */
package com.microsoft.codepush.react;

import android.content.Context;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.List;

/** The update package of a host: the deployment key it checks updates for, and the bundle file to run. */
public class CodePush implements ReactPackage {
    /** No update service is reached, so neither the key nor debug mode changes anything here. */
    public CodePush(String deploymentKey, Context context, boolean isDebugMode) {
    }

    /** The bundle to run: no update has been installed, so the one shipped in the app's assets. */
    public static String getJSBundleFile() {
        return "assets://index.android.bundle";
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // No native module is made, so JS finds no CodePush module; the library registers its own
        // here.
        return new ArrayList<>();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return new ArrayList<>();
    }
}
