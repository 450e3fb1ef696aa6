package o;

/** The profile settings ServiceModule.provideRepository reads lazily (o.ServiceFactory); no caller reads a member of it. */
public interface ProfileConfig {
}
