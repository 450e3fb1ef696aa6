/*
 * Dagger Factory that turns a provided setMovementGranularities into a setPaneTitle. valueOf()
 * wraps a provider in a new factory, and newInstance() is the plain construction step that get()
 * uses.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link setPaneTitle} (InsetsComponent's graph): each get() takes the current values of its
 * 1 provider and builds a new setPaneTitle; the component caches it.
 */
public final class setTextEntryKey implements Factory<setPaneTitle> {
  private final Provider<setMovementGranularities> setMovementGranularitiesValueProvider;

  public setTextEntryKey(Provider<setMovementGranularities> setMovementGranularitiesValueProvider) {
    this.setMovementGranularitiesValueProvider = setMovementGranularitiesValueProvider;
  }

  @Override
  public setPaneTitle get() {
    // The provider is read on every call, so if it does not cache, two get() calls give
    // setPaneTitle objects holding different setMovementGranularities.
    return newInstance(setMovementGranularitiesValueProvider.get());
  }

  public static setTextEntryKey valueOf(Provider<setMovementGranularities> setMovementGranularitiesValueProvider) {
    return new setTextEntryKey(setMovementGranularitiesValueProvider);
  }

  public static setPaneTitle newInstance(setMovementGranularities setMovementGranularitiesValue) {
    return new setPaneTitle(setMovementGranularitiesValue);
  }
}
