/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

/** Asked by a view group whether it should take a touch event away from its children. */
public interface OnInterceptTouchEventListener {
    boolean onInterceptTouchEvent(ViewGroup view, MotionEvent event);
}
