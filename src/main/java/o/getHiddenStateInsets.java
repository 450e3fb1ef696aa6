/*
 * Immutable holder that ties nine InsetsComponent-graph objects together in one value: its
 * constructor takes them in a fixed order and keeps each in a final field, and nothing shown reads
 * them back, so the object only bundles what the graph hands it.
 */
package o;

/**
 * A part of InsetsComponent's graph that getCurrentInsets builds from getShownStateInsets, getDisplayCutout, isFinished, insetInsets, consumeStableInsets, InsetsImpl30, consumeSystemWindowInsets, ProvidedInstance, getCurrentFraction; no caller reads a member of it.
 */
public final class getHiddenStateInsets {
  /**
   * Set once by the constructor and never reassigned, like every field below; each keeps the
   * reference it was given.
   */
  private final getShownStateInsets getShownStateInsetsValue;
  private final getDisplayCutout getDisplayCutoutValue;
  private final isFinished isFinishedValue;
  private final insetInsets insetInsetsValue;
  private final consumeStableInsets consumeStableInsetsValue;
  private final InsetsImpl30 insetsImpl30;
  private final consumeSystemWindowInsets consumeSystemWindowInsetsValue;
  private final ProvidedInstance providedInstance;
  private final getCurrentFraction getCurrentFractionValue;

  /**
   * Stores the arguments as passed, without null checks, so a null argument simply becomes a null
   * field.
   */
  public getHiddenStateInsets(getShownStateInsets getShownStateInsetsValue, getDisplayCutout getDisplayCutoutValue, isFinished isFinishedValue, insetInsets insetInsetsValue, consumeStableInsets consumeStableInsetsValue, InsetsImpl30 insetsImpl30, consumeSystemWindowInsets consumeSystemWindowInsetsValue, ProvidedInstance providedInstance, getCurrentFraction getCurrentFractionValue) {
    this.getShownStateInsetsValue = getShownStateInsetsValue;
    this.getDisplayCutoutValue = getDisplayCutoutValue;
    this.isFinishedValue = isFinishedValue;
    this.insetInsetsValue = insetInsetsValue;
    this.consumeStableInsetsValue = consumeStableInsetsValue;
    this.insetsImpl30 = insetsImpl30;
    this.consumeSystemWindowInsetsValue = consumeSystemWindowInsetsValue;
    this.providedInstance = providedInstance;
    this.getCurrentFractionValue = getCurrentFractionValue;
  }
}
