package o;

/**
 * Marker (implemented by MotionScene$Transition$TransitionOnClick); it adds no members.
 */
public interface CallTimeoutProvider {
}
