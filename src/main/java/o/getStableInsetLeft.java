/*
 * Builds getStableInsetBottom instances on demand from eleven javax.inject providers. The
 * providers are fixed when the factory is created, through the constructor or $values. Each get()
 * then asks every provider for its current value, in parameter order, and passes the eleven
 * results to newInstance, which calls the getStableInsetBottom constructor. newInstance can also
 * be used directly when the values are already at hand, skipping the providers.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.StableInsets;

/**
 * Dagger factory of {@link getStableInsetBottom} (InsetsComponent's graph): each get() takes the current values of its
 * 11 providers and builds a new getStableInsetBottom; the component caches it.
 */
public final class getStableInsetLeft implements Factory<getStableInsetBottom> {
  /**
   * The eleven provider fields are final and set only by the constructor, and the factory never
   * replaces them. Which object a get() receives therefore depends solely on what each provider
   * returns at that moment.
   */
  private final Provider<StableInsets> stableInsetsProvider;
  private final Provider<isConsumed> isConsumedValueProvider;
  private final Provider<hasStableInsets> hasStableInsetsValueProvider;
  private final Provider<getSystemWindowInsetTop> getSystemWindowInsetTopValueProvider;
  private final Provider<replaceSystemWindowInsets> replaceSystemWindowInsetsValueProvider;
  private final Provider<hasInsets> hasInsetsValueProvider;
  private final Provider<setRootWindowInsets> setRootWindowInsetsValueProvider;
  private final Provider<setStableInsets> setStableInsetsValueProvider;
  private final Provider<getCurrentFraction> getCurrentFractionValueProvider;
  private final Provider<getSystemWindowInsetRight> getSystemWindowInsetRightValueProvider;
  private final Provider<MandatoryGestureInsets> mandatoryGestureInsetsProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the eleven
   * objects. Nulls are not rejected here and would surface only as a NullPointerException on the
   * first get().
   */
  public getStableInsetLeft(Provider<StableInsets> stableInsetsProvider, Provider<isConsumed> isConsumedValueProvider, Provider<hasStableInsets> hasStableInsetsValueProvider, Provider<getSystemWindowInsetTop> getSystemWindowInsetTopValueProvider, Provider<replaceSystemWindowInsets> replaceSystemWindowInsetsValueProvider, Provider<hasInsets> hasInsetsValueProvider, Provider<setRootWindowInsets> setRootWindowInsetsValueProvider, Provider<setStableInsets> setStableInsetsValueProvider, Provider<getCurrentFraction> getCurrentFractionValueProvider, Provider<getSystemWindowInsetRight> getSystemWindowInsetRightValueProvider, Provider<MandatoryGestureInsets> mandatoryGestureInsetsProvider) {
    this.stableInsetsProvider = stableInsetsProvider;
    this.isConsumedValueProvider = isConsumedValueProvider;
    this.hasStableInsetsValueProvider = hasStableInsetsValueProvider;
    this.getSystemWindowInsetTopValueProvider = getSystemWindowInsetTopValueProvider;
    this.replaceSystemWindowInsetsValueProvider = replaceSystemWindowInsetsValueProvider;
    this.hasInsetsValueProvider = hasInsetsValueProvider;
    this.setRootWindowInsetsValueProvider = setRootWindowInsetsValueProvider;
    this.setStableInsetsValueProvider = setStableInsetsValueProvider;
    this.getCurrentFractionValueProvider = getCurrentFractionValueProvider;
    this.getSystemWindowInsetRightValueProvider = getSystemWindowInsetRightValueProvider;
    this.mandatoryGestureInsetsProvider = mandatoryGestureInsetsProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in the listed order on
   * every call. If one throws, the ones after it are never called and no getStableInsetBottom is
   * built. Whether two calls share objects is up to the providers, not this method.
   */
  @Override
  public getStableInsetBottom get() {
    return newInstance(stableInsetsProvider.get(), isConsumedValueProvider.get(), hasStableInsetsValueProvider.get(), getSystemWindowInsetTopValueProvider.get(), replaceSystemWindowInsetsValueProvider.get(), hasInsetsValueProvider.get(), setRootWindowInsetsValueProvider.get(), setStableInsetsValueProvider.get(), getCurrentFractionValueProvider.get(), getSystemWindowInsetRightValueProvider.get(), mandatoryGestureInsetsProvider.get());
  }

  /**
   * Static twin of the constructor: returns a new factory on every call, holding exactly the
   * providers given.
   */
  public static getStableInsetLeft $values(Provider<StableInsets> stableInsetsProvider, Provider<isConsumed> isConsumedValueProvider, Provider<hasStableInsets> hasStableInsetsValueProvider, Provider<getSystemWindowInsetTop> getSystemWindowInsetTopValueProvider, Provider<replaceSystemWindowInsets> replaceSystemWindowInsetsValueProvider, Provider<hasInsets> hasInsetsValueProvider, Provider<setRootWindowInsets> setRootWindowInsetsValueProvider, Provider<setStableInsets> setStableInsetsValueProvider, Provider<getCurrentFraction> getCurrentFractionValueProvider, Provider<getSystemWindowInsetRight> getSystemWindowInsetRightValueProvider, Provider<MandatoryGestureInsets> mandatoryGestureInsetsProvider) {
    return new getStableInsetLeft(stableInsetsProvider, isConsumedValueProvider, hasStableInsetsValueProvider, getSystemWindowInsetTopValueProvider, replaceSystemWindowInsetsValueProvider, hasInsetsValueProvider, setRootWindowInsetsValueProvider, setStableInsetsValueProvider, getCurrentFractionValueProvider, getSystemWindowInsetRightValueProvider, mandatoryGestureInsetsProvider);
  }

  /**
   * Plain construction with no provider lookups. get() funnels through here, so any change to how
   * getStableInsetBottom is built belongs in this one place.
   */
  public static getStableInsetBottom newInstance(StableInsets stableInsets, isConsumed isConsumedValue, hasStableInsets hasStableInsetsValue, getSystemWindowInsetTop getSystemWindowInsetTopValue, replaceSystemWindowInsets replaceSystemWindowInsetsValue, hasInsets hasInsetsValue, setRootWindowInsets setRootWindowInsetsValue, setStableInsets setStableInsetsValue, getCurrentFraction getCurrentFractionValue, getSystemWindowInsetRight getSystemWindowInsetRightValue, MandatoryGestureInsets mandatoryGestureInsets) {
    return new getStableInsetBottom(stableInsets, isConsumedValue, hasStableInsetsValue, getSystemWindowInsetTopValue, replaceSystemWindowInsetsValue, hasInsetsValue, setRootWindowInsetsValue, setStableInsetsValue, getCurrentFractionValue, getSystemWindowInsetRightValue, mandatoryGestureInsets);
  }
}
