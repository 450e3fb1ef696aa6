package o;

/**
 * The innermost scope of the insets graph, bound to a getMin and a wrapNonNullInstance: gives its
 * InsetsConverters.
 */
public interface setRangeInfo {
  InsetsConverters Instrument();

  /** Builder of the scope; both getMin and wrapNonNullInstance must be set before Instrument(). */
  interface InstrumentAction {
    setRangeInfo Instrument();

    InstrumentAction InstrumentAction(getMin min);

    InstrumentAction valueOf(wrapNonNullInstance instance);
  }
}
