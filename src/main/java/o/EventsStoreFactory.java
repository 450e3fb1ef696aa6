/*
 * Supplies an EventsStore: get passes the held module to createStore, which calls the module's
 * provideEventsStore and returns the result through Components.unwrap.
 */
package o;

import com.dream.sports.events.di.EventsModule;

/**
 * Supplier that asks the module for a new store on every get; callers wrap it in a scope to share
 * one.
 */
public final class EventsStoreFactory implements ObjectSupplier {
  private final EventsModule module;

  public EventsStoreFactory(EventsModule module) {
    this.module = module;
  }

  @Override
  public EventsStore get() {
    return createStore(module);
  }

  /**
   * Builds a new supplier on each call, so two calls with one module give two suppliers sharing
   * that module.
   */
  public static EventsStoreFactory create(EventsModule module) {
    return new EventsStoreFactory(module);
  }

  /**
   * Proxies {@link EventsModule#provideEventsStore()}.
   */
  public static EventsStore createStore(EventsModule instance) {
    return Components.unwrap(instance.provideEventsStore());
  }
}
