/* Stand-in for a React Native community library (not served): the members the app calls, written for this
 * build. It registers under the library's JS name; the JS that would call it is not here. */
package com.reactcommunity.rndatetimepicker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/** The date-time picker library's time dialog module. */
public class RNTimePickerDialogModule extends ReactContextBaseJavaModule {
    /**
     * No open method is exported to JS here, unlike the library's module.
     */
    public RNTimePickerDialogModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNTimePickerAndroid";
    }
}
