/*
 * Adds no members of its own to `ChainSolver`.
 */
package o;

public interface Graph extends ChainSolver {

}
