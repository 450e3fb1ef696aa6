package o;

/** The chain options NetworkModule.provideSolverHolder takes (NetworkServiceFactory); no caller reads a member of it. */
public interface ChainOptions {
}
