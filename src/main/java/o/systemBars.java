/*
 * Dagger Factory that builds statusBars around a setAppearanceLightNavigationBars. valueOf() makes
 * a new factory for each provider it is given, unlike the no-input factories that share one static
 * instance.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link statusBars} (InsetsComponent's graph): each get() takes the current values of its
 * 1 provider and builds a new statusBars; the component caches it.
 */
public final class systemBars implements Factory<statusBars> {
  private final Provider<setAppearanceLightNavigationBars> setAppearanceLightNavigationBarsValueProvider;

  public systemBars(Provider<setAppearanceLightNavigationBars> setAppearanceLightNavigationBarsValueProvider) {
    this.setAppearanceLightNavigationBarsValueProvider = setAppearanceLightNavigationBarsValueProvider;
  }

  @Override
  public statusBars get() {
    // The provider is read per call rather than at construction, so building the factory does no
    // work and each statusBars gets the provider's current value.
    return newInstance(setAppearanceLightNavigationBarsValueProvider.get());
  }

  public static systemBars valueOf(Provider<setAppearanceLightNavigationBars> setAppearanceLightNavigationBarsValueProvider) {
    return new systemBars(setAppearanceLightNavigationBarsValueProvider);
  }

  public static statusBars newInstance(setAppearanceLightNavigationBars setAppearanceLightNavigationBarsValue) {
    return new statusBars(setAppearanceLightNavigationBarsValue);
  }
}
