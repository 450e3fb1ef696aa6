/*
 * Declares the callbacks a gesture handler reports to: state changes carrying two int values,
 * touch events, and the end of handling.
 */
package o;

import android.view.MotionEvent;

import com.swmansion.gesturehandler.GestureHandler;

public interface GestureEventListener {

    <T extends GestureHandler<T>> void stateChanged(T handler, int i, int i2);

    <T extends GestureHandler<T>> void touchEvent(T handler, MotionEvent motionEvent);

    <T extends GestureHandler<T>> void ended(T handler);

}
