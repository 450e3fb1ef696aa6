package o;

/** The chain settings NetworkModule.provideSolverHolder takes (NetworkServiceFactory); no caller reads a member of it. */
public interface ChainConfig {
}
