/*
 * Supplies an EventsManager built by the EventsModule from a client, a store and a tracker, each
 * taken from its own Provider. get reads the three providers and passes their values, with the
 * module, to createService. createService calls the module's provideEventsManager and passes the
 * result through Components.unwrap. The constructor and create only keep the four references, and
 * no built instance is held here.
 */
package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

/**
 * Supplier that asks the module for an EventsManager each time get is called; caching comes only
 * from the scope around it.
 */
public final class EventsManagerFactory implements ObjectSupplier {
  private final EventsModule module;

  private final Provider<EventsClient> clientProvider;

  private final Provider<EventsStore> storeProvider;

  private final Provider<EventsTracker> trackerProvider;

  /**
   * All four references are kept as given; no provider is read until get runs.
   */
  public EventsManagerFactory(EventsModule module, Provider<EventsClient> clientProvider, Provider<EventsStore> storeProvider, Provider<EventsTracker> trackerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.trackerProvider = trackerProvider;
  }

  public EventsManager get() {
    // Resolves all three providers at call time, so each is created on first need.
    return createService(module, clientProvider.get(), storeProvider.get(), trackerProvider.get());
  }

  public static EventsManagerFactory create(EventsModule module, Provider<EventsClient> clientProvider, Provider<EventsStore> storeProvider, Provider<EventsTracker> trackerProvider) {
    return new EventsManagerFactory(module, clientProvider, storeProvider, trackerProvider);
  }

  /**
   * Proxies {@link EventsModule#provideEventsManager(EventsClient, EventsStore, EventsTracker)}.
   */
  public static EventsManager createService(EventsModule instance, EventsClient client, EventsStore eventStore, EventsTracker tracker) {
    // The module's result passes through unwrap before it is returned.
    return Components.unwrap(instance.provideEventsManager(client, eventStore, tracker));
  }
}
