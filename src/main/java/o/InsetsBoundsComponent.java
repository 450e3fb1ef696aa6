/*
 * Middle level of the insets scopes: the root opens its Builder, which takes an AnimationBounds,
 * and the built component opens the converters scope's Builder in turn.
 */
package o;

/**
 * The bounds-scoped subcomponent of the insets graph: gives the Focusable and isDismissable built for
 * its AnimationBounds, and opens a builder for the inner (InsetsConvertersComponent) scope.
 */
public interface InsetsBoundsComponent {
  InsetsConvertersComponent.Builder Instrument();

  Focusable valueOf();

  isDismissable InstrumentAction();

  /** Builder of the subcomponent; the AnimationBounds must be set before Instrument() builds it. */
  interface Builder {
    InsetsBoundsComponent Instrument();

    Builder InstrumentAction(AnimationBounds bounds);
  }
}
