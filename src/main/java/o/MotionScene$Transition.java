/*
 * Contract for a transition that exposes its touch-handling support object.
 */
package o;

public interface MotionScene$Transition {
  TouchSupport getTouchSupport();
}
