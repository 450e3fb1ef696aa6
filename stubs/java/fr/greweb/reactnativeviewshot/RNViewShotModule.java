/* Stand-in for a React Native community library (not served): the members the app calls, written for this
 * build. It registers under the library's JS name; the JS that would call it is not here. */
package fr.greweb.reactnativeviewshot;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/** The view-shot library's module: JS captures a view as an image through it. */
public class RNViewShotModule extends ReactContextBaseJavaModule {
    /**
     * Unlike the library's module, this stub offers JS no capture methods.
     */
    public RNViewShotModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNViewShot";
    }
}
