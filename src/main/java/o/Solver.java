package o;

/** The first input of NetworkModule.provideSolverHolder (NetworkServiceFactory); no caller reads a member of it. */
public interface Solver {
}
