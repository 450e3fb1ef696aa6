/*
 * Contract for a component that starts and stops an Animatable, holds a DisplayState, and returns
 * a boolean for each touch event.
 */
package common;

import android.view.MotionEvent;

public interface TouchAnimationController {
    public void stop();

    public void start();

    public android.graphics.drawable.Animatable getAnimatable();

    public void setDisplayState(DisplayState state);

    public DisplayState getDisplayState();

    public boolean handleTouchEvent(MotionEvent event);
}
