package o;

/** The repository ServiceModule.provideService takes lazily (ApiServiceFactory); no caller reads a member of it. */
public interface Repository {
}
