/*
 * Exposes two state objects, a SolverState and a MinWrapState, through getters.
 */
package app;

public interface DimensionBehaviour
{
    SolverState getSolverState();
    
    MinWrapState getMinWrapState();
}
