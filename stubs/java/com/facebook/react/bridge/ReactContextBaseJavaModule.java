/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.bridge;

import android.app.Activity;

/** A native module bound to the application's React context. */
public abstract class ReactContextBaseJavaModule extends BaseJavaModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule() {
        this(null);
    }

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    /** Public here (protected in React Native): the app's helper classes of a module call it. */
    public final ReactApplicationContext getReactApplicationContext() {
        if (reactApplicationContext == null) {
            throw new IllegalStateException("Tried to get ReactApplicationContext even though NativeModule wasn't instantiated with one");
        }
        return reactApplicationContext;
    }

    public final Activity getCurrentActivity() {
        // Gives null without a context, where React Native goes through getReactApplicationContext
        // and throws.
        return reactApplicationContext == null ? null : reactApplicationContext.getCurrentActivity();
    }
}
