/*
 * Immutable holder of three graph values (PlatformBounds, AnimationBounds and the caller-bound
 * getMin), stored in final fields that nothing reads back.
 */
package o;

/**
 * A part of InsetsComponent's graph that WindowInsetsAnimationControlListenerCompat builds from PlatformBounds, AnimationBounds, getMin; no caller reads a member of it.
 */
public final class getWindowInsetsAnimationCompat {
  private final PlatformBounds platformBounds;
  private final AnimationBounds animationBounds;
  private final getMin getMinValue;

  /**
   * Stores the arguments as given, without null checks.
   */
  public getWindowInsetsAnimationCompat(PlatformBounds platformBounds, AnimationBounds animationBounds, getMin getMinValue) {
    this.platformBounds = platformBounds;
    this.animationBounds = animationBounds;
    this.getMinValue = getMinValue;
  }
}
