package o;

/**
 * The touch handling of a scene transition (returned by MotionScene$Transition).
 */
public interface TouchSupport {
}
