package app;

/**
 * The minimum wrap-content state of a dimension (returned by DimensionBehaviour).
 */
public class MinWrapState {
}
