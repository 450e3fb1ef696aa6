package o;

/** The events service ServiceModule.provideEventsService hands out (ServiceModuleProvideEventsServiceFactory); no caller reads a member of it. */
public interface EventsService {
}
