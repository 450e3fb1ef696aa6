/*
 * Holds the getMin, IntExtras and getActionSymbolicName values it is built with in private final
 * fields and exposes none of them.
 */
package o;

/**
 * A part of InsetsComponent's graph that setTraversalBefore builds from getMin, IntExtras, getActionSymbolicName; no caller reads a member of it.
 */
public final class AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat {
  private final getMin getMinValue;
  private final IntExtras intExtras;
  private final getActionSymbolicName getActionSymbolicNameValue;

  public AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat(getMin getMinValue, IntExtras intExtras, getActionSymbolicName getActionSymbolicNameValue) {
    this.getMinValue = getMinValue;
    this.intExtras = intExtras;
    this.getActionSymbolicNameValue = getActionSymbolicNameValue;
  }
}
