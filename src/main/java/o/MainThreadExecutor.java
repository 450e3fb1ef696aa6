package o;

/** The main-thread executor ServiceModule.provideEventsService reads lazily (ServiceModuleProvideEventsServiceFactory); no caller reads a member of it. */
public interface MainThreadExecutor {
}
