/*
 * Functional interface, so a lambda taking a TargetedFeedback can implement onVelocity.
 */
package o;

@FunctionalInterface
public interface VelocityListener {
  public void onVelocity(TargetedFeedback targetedFeedback);
}
