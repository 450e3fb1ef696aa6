/*
 * Immutable holder of five dependencies, each kept in a final field.
 * getCollectionItemInfo.newInstance builds it from the values of its five providers, in the order
 * of this constructor's parameters.
 */
package o;

/**
 * A part of InsetsComponent's graph that getCollectionItemInfo builds from getMin, wrapNonNullInstance, AnimationBounds, EventRecord, getWindowInsetsAnimationCompat; no caller reads a member of it.
 */
public final class findAccessibilityNodeInfosByViewId {
  private final getMin getMinValue;
  private final wrapNonNullInstance wrapNonNullInstanceValue;
  private final AnimationBounds animationBounds;
  private final EventRecord eventRecord;
  private final getWindowInsetsAnimationCompat getWindowInsetsAnimationCompatValue;

  /**
   * Stores the arguments as passed, nulls included; nothing is checked or rebuilt.
   */
  public findAccessibilityNodeInfosByViewId(getMin getMinValue, wrapNonNullInstance wrapNonNullInstanceValue, AnimationBounds animationBounds, EventRecord eventRecord, getWindowInsetsAnimationCompat getWindowInsetsAnimationCompatValue) {
    this.getMinValue = getMinValue;
    this.wrapNonNullInstanceValue = wrapNonNullInstanceValue;
    this.animationBounds = animationBounds;
    this.eventRecord = eventRecord;
    this.getWindowInsetsAnimationCompatValue = getWindowInsetsAnimationCompatValue;
  }
}
