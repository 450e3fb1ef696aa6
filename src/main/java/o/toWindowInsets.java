/*
 * Stores the LowerBounds from its constructor in a final field, with no null check, and never
 * reads it.
 */
package o;

/**
 * A part of InsetsComponent's graph that setDisplayCutout builds from LowerBounds; no caller reads a member of it.
 */
public final class toWindowInsets {
  private final LowerBounds lowerBounds;

  public toWindowInsets(LowerBounds lowerBounds) {
    this.lowerBounds = lowerBounds;
  }
}
