/*
 * Holds three injected dependencies in private final fields without accessors, and declares no
 * methods of its own beyond being an EventRecord.
 */
package o;

/**
 * A part of InsetsComponent's graph that FocusEventRecordFactory builds from Focusable, isDismissable, ChildBounds; no caller reads a member of it.
 */
public final class FocusEventRecord implements EventRecord {
  private final Focusable focusable;
  private final isDismissable isDismissableValue;
  private final ChildBounds childBounds;

  public FocusEventRecord(Focusable focusable, isDismissable isDismissableValue, ChildBounds childBounds) {
    this.focusable = focusable;
    this.isDismissableValue = isDismissableValue;
    this.childBounds = childBounds;
  }
}
