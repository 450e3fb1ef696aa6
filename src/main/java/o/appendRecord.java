/*
 * Immutable holder of eight dependencies in final fields. getContentChangeTypes.newInstance
 * constructs it, passing the values its eight providers return, in the same order as the
 * parameters here. After construction no field changes, and this class defines no method that
 * reads them.
 */
package o;

/**
 * A part of InsetsComponent's graph that getContentChangeTypes builds from AnimationBounds, getMin, wrapNonNullInstance, toWindowInsets, findAccessibilityNodeInfosByViewId, AnimationController, AccessibilityManagerCompat.AccessibilityStateChangeListenerCompat, setPaneTitle; no caller reads a member of it.
 */
public final class appendRecord {
  /**
   * All eight fields are final and set only in the constructor, so an instance is fully formed
   * once constructed.
   */
  private final AnimationBounds animationBounds;
  private final getMin getMinValue;
  private final wrapNonNullInstance wrapNonNullInstanceValue;
  private final toWindowInsets toWindowInsetsValue;
  private final findAccessibilityNodeInfosByViewId findAccessibilityNodeInfosByViewIdValue;
  private final AnimationController animationController;
  private final AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat accessibilityManagerCompatAccessibilityStateChangeListenerCompat;
  private final setPaneTitle setPaneTitleValue;

  /**
   * Each argument is stored exactly as given; there is no null check, so a null dependency stays
   * null in its field.
   */
  public appendRecord(AnimationBounds animationBounds, getMin getMinValue, wrapNonNullInstance wrapNonNullInstanceValue, toWindowInsets toWindowInsetsValue, findAccessibilityNodeInfosByViewId findAccessibilityNodeInfosByViewIdValue, AnimationController animationController, AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat accessibilityManagerCompatAccessibilityStateChangeListenerCompat, setPaneTitle setPaneTitleValue) {
    this.animationBounds = animationBounds;
    this.getMinValue = getMinValue;
    this.wrapNonNullInstanceValue = wrapNonNullInstanceValue;
    this.toWindowInsetsValue = toWindowInsetsValue;
    this.findAccessibilityNodeInfosByViewIdValue = findAccessibilityNodeInfosByViewIdValue;
    this.animationController = animationController;
    this.accessibilityManagerCompatAccessibilityStateChangeListenerCompat = accessibilityManagerCompatAccessibilityStateChangeListenerCompat;
    this.setPaneTitleValue = setPaneTitleValue;
  }
}
