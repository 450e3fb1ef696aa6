package o;

/** The profile service ServiceModule.provideRepository reads lazily (o.ServiceFactory); no caller reads a member of it. */
public interface ProfileService {
}
