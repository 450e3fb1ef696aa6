package o;

/**
 * The bounds-scoped subcomponent of the insets graph: gives the Focusable and isDismissable built for
 * its AnimationBounds, and opens a builder for the inner (setRangeInfo) scope.
 */
public interface InsetsBoundsComponent {
  setRangeInfo.InstrumentAction Instrument();

  Focusable valueOf();

  isDismissable InstrumentAction();

  /** Builder of the subcomponent; the AnimationBounds must be set before Instrument() builds it. */
  interface Builder {
    InsetsBoundsComponent Instrument();

    Builder InstrumentAction(AnimationBounds bounds);
  }
}
