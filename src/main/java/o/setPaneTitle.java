/*
 * Holds the setMovementGranularities it is given in a final field, with no null check, and nothing
 * in the class reads it.
 */
package o;

/**
 * A part of InsetsComponent's graph that setTextEntryKey builds from setMovementGranularities; no caller reads a member of it.
 */
public final class setPaneTitle {
  private final setMovementGranularities setMovementGranularitiesValue;

  public setPaneTitle(setMovementGranularities setMovementGranularitiesValue) {
    this.setMovementGranularitiesValue = setMovementGranularitiesValue;
  }
}
