/*
 * Holds eleven graph objects in final fields, which the constructor fills in one step and no
 * method exposes. The instance therefore only keeps those objects reachable for as long as it
 * lives, and its factory passes them in parameter order.
 */
package o;

import app.StableInsets;

/**
 * A part of InsetsComponent's graph that getStableInsetLeft builds from StableInsets, isConsumed, hasStableInsets, getSystemWindowInsetTop, replaceSystemWindowInsets, hasInsets, setRootWindowInsets, setStableInsets, getCurrentFraction, getSystemWindowInsetRight, MandatoryGestureInsets; no caller reads a member of it.
 */
public final class getStableInsetBottom {
  /**
   * Each field below is assigned exactly once, in the constructor, and holds the reference passed
   * in rather than a copy.
   */
  private final StableInsets stableInsets;
  private final isConsumed isConsumedValue;
  private final hasStableInsets hasStableInsetsValue;
  private final getSystemWindowInsetTop getSystemWindowInsetTopValue;
  private final replaceSystemWindowInsets replaceSystemWindowInsetsValue;
  private final hasInsets hasInsetsValue;
  private final setRootWindowInsets setRootWindowInsetsValue;
  private final setStableInsets setStableInsetsValue;
  private final getCurrentFraction getCurrentFractionValue;
  private final getSystemWindowInsetRight getSystemWindowInsetRightValue;
  private final MandatoryGestureInsets mandatoryGestureInsets;

  /**
   * Takes the eleven values in the same order that the factory's get() supplies them; no argument
   * is checked, so a null is stored as is.
   */
  public getStableInsetBottom(StableInsets stableInsets, isConsumed isConsumedValue, hasStableInsets hasStableInsetsValue, getSystemWindowInsetTop getSystemWindowInsetTopValue, replaceSystemWindowInsets replaceSystemWindowInsetsValue, hasInsets hasInsetsValue, setRootWindowInsets setRootWindowInsetsValue, setStableInsets setStableInsetsValue, getCurrentFraction getCurrentFractionValue, getSystemWindowInsetRight getSystemWindowInsetRightValue, MandatoryGestureInsets mandatoryGestureInsets) {
    this.stableInsets = stableInsets;
    this.isConsumedValue = isConsumedValue;
    this.hasStableInsetsValue = hasStableInsetsValue;
    this.getSystemWindowInsetTopValue = getSystemWindowInsetTopValue;
    this.replaceSystemWindowInsetsValue = replaceSystemWindowInsetsValue;
    this.hasInsetsValue = hasInsetsValue;
    this.setRootWindowInsetsValue = setRootWindowInsetsValue;
    this.setStableInsetsValue = setStableInsetsValue;
    this.getCurrentFractionValue = getCurrentFractionValue;
    this.getSystemWindowInsetRightValue = getSystemWindowInsetRightValue;
    this.mandatoryGestureInsets = mandatoryGestureInsets;
  }
}
