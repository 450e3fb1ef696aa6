/*
 * Entry of the insets scopes; Instrument() starts the bounds-scoped subcomponent's Builder.
 */
package o;

/**
 * The root component of the insets graph (InsetsComponent): opens a builder for its bounds-scoped
 * subcomponent.
 */
public interface InsetsRootComponent {
  InsetsBoundsComponent.Builder Instrument();
}
