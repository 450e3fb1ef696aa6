/* Stand-in for a React Native community library (not served): the members the app calls, written for this
 * build. It registers under the library's JS name; the JS that would call it is not here. */
package com.swmansion.gesturehandler.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/** The gesture handler library's module: JS attaches native gesture recognisers to views through it. */
public class RNGestureHandlerModule extends ReactContextBaseJavaModule {
    /**
     * Only a name here; the library's module also creates and attaches handlers.
     */
    public RNGestureHandlerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGestureHandlerModule";
    }
}
