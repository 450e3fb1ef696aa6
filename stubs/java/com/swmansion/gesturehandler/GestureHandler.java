/* Stand-in for a React Native community library (not served): react-native-gesture-handler's base gesture
 * handler, as a type only - the app's o.GestureEventListener names it in its callbacks; no recogniser runs here. */
package com.swmansion.gesturehandler;

/** A native gesture recogniser attached to a view; T is the concrete handler type. */
public class GestureHandler<T extends GestureHandler<T>> {
}
