/*
 * Keeps the setAppearanceLightNavigationBars passed to its constructor in a private final field,
 * with no null check and no method that reads it.
 */
package o;

/**
 * A part of InsetsComponent's graph that systemBars builds from setAppearanceLightNavigationBars; no caller reads a member of it.
 */
public final class statusBars {
  private final setAppearanceLightNavigationBars setAppearanceLightNavigationBarsValue;

  public statusBars(setAppearanceLightNavigationBars setAppearanceLightNavigationBarsValue) {
    this.setAppearanceLightNavigationBarsValue = setAppearanceLightNavigationBarsValue;
  }
}
