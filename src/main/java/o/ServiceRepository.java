package o;

/** The repository ServiceModule.provideServiceRepository hands out (ServiceRepositoryFactory); no caller reads a member of it. */
public interface ServiceRepository {
}
