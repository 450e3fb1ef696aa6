/*
 * Builds the events graph for one EventsModule: store, client, tracker and manager are each
 * wrapped in ScopedProvider, so each is built once per component and shared by everything that
 * needs it. getEventsService returns the one service built on that manager.
 */
package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

/**
 * Wires the events graph once per component, and each scoped provider yields a single shared
 * instance.
 */
public final class DaggerEventsComponent implements EventsComponent {
  /**
   * The only provider kept for use after init; getEventsService reads it.
   */
  private Provider<EventsService> serviceProvider;

  /**
   * Kept as a field because both the tracker and the manager take it.
   */
  private Provider<EventsClient> clientProvider;

  /**
   * Shared by the client and the manager, so both see the same store.
   */
  private Provider<EventsStore> storeProvider;

  private DaggerEventsComponent(EventsModule eventsModuleParam) {
    init(eventsModuleParam);
  }

  public static EventsComponent.Builder builder() {
    // Every call starts a new, empty builder.
    return new BuilderImpl();
  }

  private void init(final EventsModule eventsModuleParam) {
    // Order matters: the store must exist before the client, and the client before the tracker and
    // manager, which take their providers.
    this.storeProvider = ScopedProvider.of(EventsStoreFactory.create(eventsModuleParam));

    // Gets the store's scoped provider, so the client and the manager resolve the same store.
    this.clientProvider = ScopedProvider.of(ClientFactory.createClient(eventsModuleParam, storeProvider));

    // A local variable, because only the manager uses the tracker.
    Provider<EventsTracker> trackerProvider = ScopedProvider.of(TrackerFactory.createTracker(eventsModuleParam, clientProvider));

    // The manager supplier is wrapped in its own scope, so the service gets one manager built from
    // the shared client, store and tracker.
    this.serviceProvider = ScopedProvider.of(ServiceFactory.createService(eventsModuleParam, ScopedProvider.of(EventsManagerFactory.create(eventsModuleParam, clientProvider, storeProvider, trackerProvider))));
  }

  @Override
  public EventsService getEventsService() {
    // The first call builds the whole chain (store, client, tracker, manager, service); later
    // calls return the same service.
    return serviceProvider.get();
  }

  static final class BuilderImpl implements EventsComponent.Builder {
    private EventsModule module;

    @Override
    public BuilderImpl module(EventsModule module) {
      this.module = Components.wrap(module);
      return this;
    }

    @Override
    public EventsComponent build() {
      // Fails at build time if module was never set, rather than later when a provider is first
      // used.
      Components.checkModule(module, EventsModule.class);
      // Reached only after checkModule has passed, so init always gets a module.
      return new DaggerEventsComponent(module);
    }
  }
}
