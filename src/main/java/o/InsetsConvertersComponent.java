/*
 * Last link of the chain from InsetsRootComponent through InsetsBoundsComponent: its Builder takes
 * a getMin and a wrapNonNullInstance, and the built scope returns InsetsConverters.
 */
package o;

/**
 * The innermost scope of the insets graph, bound to a getMin and a wrapNonNullInstance: gives its
 * InsetsConverters.
 */
public interface InsetsConvertersComponent {
  InsetsConverters Instrument();

  /** Builder of the scope; both getMin and wrapNonNullInstance must be set before Instrument(). */
  interface Builder {
    InsetsConvertersComponent Instrument();

    Builder InstrumentAction(getMin min);

    Builder valueOf(wrapNonNullInstance instance);
  }
}
