/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager;

import android.view.View;

/** The view manager a generated property delegate sets props through. */
public interface BaseViewManagerInterface<T extends View> {
}
