package o;

/** The feature settings ServiceModule.provideEventsService reads lazily (ServiceModuleProvideEventsServiceFactory); no caller reads a member of it. */
public interface FeatureConfig {
}
