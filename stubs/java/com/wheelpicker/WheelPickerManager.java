/* Stand-in for a React Native community library (not served): the members the app calls, written for this
 * build. It registers under the library's JS name; the JS that would call it is not here. */
package com.wheelpicker;

import android.widget.FrameLayout;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

/** The wheel picker library's view. */
public class WheelPickerManager extends ViewGroupManager<FrameLayout> {
    @Override
    public String getName() {
        return "WheelPicker";
    }

    @Override
    protected FrameLayout createViewInstance(ThemedReactContext reactContext) {
        // A plain FrameLayout here; the library's picker view shows a scrolling wheel.
        return new FrameLayout(reactContext);
    }
}
