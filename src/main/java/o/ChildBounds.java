/*
 * Holds the AnimationBounds it is built with in a final field and exposes nothing else.
 */
package o;

/**
 * A part of InsetsComponent's graph that ChildBoundsFactory builds from AnimationBounds; no caller reads a member of it.
 */
public final class ChildBounds {
  private final AnimationBounds animationBounds;

  public ChildBounds(AnimationBounds animationBounds) {
    this.animationBounds = animationBounds;
  }
}
