/* Stand-in for a React Native community library (not served): the members the app calls, written for this
 * build. It registers under the library's JS name; the JS that would call it is not here. */
package com.akvelon.reactnativesmsuserconsent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/** The SMS user-consent library's module (a device service: JS asks it to read one incoming SMS code). */
public class ReactNativeSmsUserConsentModule extends ReactContextBaseJavaModule {
    /**
     * No JS-callable methods here, unlike the library's module.
     */
    public ReactNativeSmsUserConsentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReactNativeSmsUserConsent";
    }
}
