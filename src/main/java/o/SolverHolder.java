package o;

/** What NetworkModule.provideSolverHolder hands out (NetworkServiceFactory); no caller reads a member of it. */
public interface SolverHolder {
}
