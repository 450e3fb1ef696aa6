/*
 * Holds the three values it is built with in private final fields and exposes no accessor.
 */
package o;

/**
 * A part of InsetsComponent's graph that PlatformBoundsFactory builds from AnimationBounds, getStableInsetBottom, getHiddenStateInsets; no caller reads a member of it.
 */
public final class PlatformBounds {
  private final AnimationBounds animationBounds;
  private final getStableInsetBottom getStableInsetBottomValue;
  private final getHiddenStateInsets getHiddenStateInsetsValue;

  /**
   * Stores the arguments without checks; nulls are kept as given.
   */
  public PlatformBounds(AnimationBounds animationBounds, getStableInsetBottom getStableInsetBottomValue, getHiddenStateInsets getHiddenStateInsetsValue) {
    this.animationBounds = animationBounds;
    this.getStableInsetBottomValue = getStableInsetBottomValue;
    this.getHiddenStateInsetsValue = getHiddenStateInsetsValue;
  }
}
