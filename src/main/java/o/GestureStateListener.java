/*
 * Callback receiving a swipe direction together with a gesture state code.
 */
package o;

public interface GestureStateListener {
  void setGestureHandlerState(int swipeDir, int gestureState);
}
