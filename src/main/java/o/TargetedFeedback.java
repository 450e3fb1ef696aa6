package o;

/**
 * Feedback passed to a VelocityListener; it adds no members.
 */
public interface TargetedFeedback {
}
