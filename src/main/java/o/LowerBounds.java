/*
 * Stores the three constructor arguments in private final fields and defines no getter, so the
 * object only bundles them together.
 */
package o;

/**
 * A part of InsetsComponent's graph that LowerBoundsFactory builds from AnimationBounds, ime, setSystemGestureInsets; no caller reads a member of it.
 */
public final class LowerBounds {
  private final AnimationBounds animationBounds;
  private final ime imeValue;
  private final setSystemGestureInsets setSystemGestureInsetsValue;

  /**
   * No argument is checked, so nulls are stored as given.
   */
  public LowerBounds(AnimationBounds animationBounds, ime imeValue, setSystemGestureInsets setSystemGestureInsetsValue) {
    this.animationBounds = animationBounds;
    this.imeValue = imeValue;
    this.setSystemGestureInsetsValue = setSystemGestureInsetsValue;
  }
}
