/*
 * Dagger Factory for AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat, which
 * needs a getMin, an IntExtras and a getActionSymbolicName. Instrument() wraps the three
 * providers, get() reads each one, and newInstance() passes the values to the constructor in that
 * same order.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat} (InsetsComponent's graph): each get() takes the current values of its
 * 3 providers and builds a new AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat; the component caches it.
 */
public final class setTraversalBefore implements Factory<AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat> {
  /**
   * Providers rather than values are stored, so nothing is fetched when the factory is built and
   * each get() fetches its dependencies anew.
   */
  private final Provider<getMin> getMinValueProvider;
  private final Provider<IntExtras> intExtrasProvider;
  private final Provider<getActionSymbolicName> getActionSymbolicNameValueProvider;

  public setTraversalBefore(Provider<getMin> getMinValueProvider, Provider<IntExtras> intExtrasProvider, Provider<getActionSymbolicName> getActionSymbolicNameValueProvider) {
    this.getMinValueProvider = getMinValueProvider;
    this.intExtrasProvider = intExtrasProvider;
    this.getActionSymbolicNameValueProvider = getActionSymbolicNameValueProvider;
  }

  @Override
  public AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat get() {
    // Java evaluates the arguments left to right, so getMin is read first. If a provider throws,
    // the later ones are not read and no object is built.
    return newInstance(getMinValueProvider.get(), intExtrasProvider.get(), getActionSymbolicNameValueProvider.get());
  }

  public static setTraversalBefore Instrument(Provider<getMin> getMinValueProvider, Provider<IntExtras> intExtrasProvider, Provider<getActionSymbolicName> getActionSymbolicNameValueProvider) {
    return new setTraversalBefore(getMinValueProvider, intExtrasProvider, getActionSymbolicNameValueProvider);
  }

  public static AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat newInstance(getMin getMinValue, IntExtras intExtras, getActionSymbolicName getActionSymbolicNameValue) {
    return new AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat(getMinValue, intExtras, getActionSymbolicNameValue);
  }
}
