package o;

/** The core service CoreModule.provideCoreService hands out (CoreModuleProvider); no caller reads a member of it. */
public interface CoreService {
}
