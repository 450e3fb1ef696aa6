package o;

/**
 * Marker for solvers of chains (base of Graph); it adds no members.
 */
public interface ChainSolver {
}
