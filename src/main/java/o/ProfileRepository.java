package o;

/** The profile repository ServiceModule.provideRepository hands out (o.ServiceFactory); no caller reads a member of it. */
public interface ProfileRepository {
}
