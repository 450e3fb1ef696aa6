/*
 * Holds the AnimationBounds and getMin it was built with; both stay fixed, and IntExtrasFactory is
 * how the graph builds it.
 */
package o;

/**
 * A part of InsetsComponent's graph that IntExtrasFactory builds from AnimationBounds, getMin; no caller reads a member of it.
 */
public final class IntExtras {
  private final AnimationBounds animationBounds;
  private final getMin getMinValue;

  public IntExtras(AnimationBounds animationBounds, getMin getMinValue) {
    this.animationBounds = animationBounds;
    this.getMinValue = getMinValue;
  }
}
