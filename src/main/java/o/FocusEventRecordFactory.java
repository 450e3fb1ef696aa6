/*
 * Dagger Factory that builds FocusEventRecords from three providers and hands them out typed as
 * EventRecord. Each get pulls one value from every provider and makes a new record, with no
 * caching here. The static methods build either a factory from providers or a record from plain
 * values.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link FocusEventRecord} (InsetsComponent's graph): each get() takes the current values of its
 * 3 providers and builds a new FocusEventRecord; the component caches it.
 */
public final class FocusEventRecordFactory implements Factory<EventRecord> {
  private final Provider<Focusable> focusableProvider;
  private final Provider<isDismissable> isDismissableValueProvider;
  private final Provider<ChildBounds> childBoundsProvider;

  public FocusEventRecordFactory(Provider<Focusable> focusableProvider, Provider<isDismissable> isDismissableValueProvider, Provider<ChildBounds> childBoundsProvider) {
    this.focusableProvider = focusableProvider;
    this.isDismissableValueProvider = isDismissableValueProvider;
    this.childBoundsProvider = childBoundsProvider;
  }

  @Override
  public EventRecord get() {
    // Providers are read in constructor order: focusable, then the dismissable value, then the
    // bounds.
    return newInstance(focusableProvider.get(), isDismissableValueProvider.get(), childBoundsProvider.get());
  }

  public static FocusEventRecordFactory InstrumentAction(Provider<Focusable> focusableProvider, Provider<isDismissable> isDismissableValueProvider, Provider<ChildBounds> childBoundsProvider) {
    return new FocusEventRecordFactory(focusableProvider, isDismissableValueProvider, childBoundsProvider);
  }

  /**
   * Builds a record from values already in hand, with no providers involved.
   */
  public static FocusEventRecord newInstance(Focusable focusable, isDismissable isDismissableValue, ChildBounds childBounds) {
    return new FocusEventRecord(focusable, isDismissableValue, childBounds);
  }
}
