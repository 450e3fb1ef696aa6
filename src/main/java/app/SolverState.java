package app;

/**
 * The layout solver's state for a dimension (returned by DimensionBehaviour).
 */
public class SolverState {
}
