package o;

/** The session tracker ServiceModule.provideEventsService reads lazily (ServiceModuleProvideEventsServiceFactory); no caller reads a member of it. */
public interface SessionTracker {
}
