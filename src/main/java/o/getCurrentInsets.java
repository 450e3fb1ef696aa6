/*
 * Dagger factory for getHiddenStateInsets that keeps nine javax.inject Providers. valueOf packs
 * them into a factory; each get() pulls one value from every provider in declared order and hands
 * them to newInstance, which calls the constructor with the same nine values. The insetInsets
 * input is the type that the WindowInsetsCompat factory builds with no arguments. Because only
 * providers are stored, every get() yields a separate getHiddenStateInsets built from whatever
 * each provider returns at that moment.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link getHiddenStateInsets} (InsetsComponent's graph): each get() takes the current values of its
 * 9 providers and builds a new getHiddenStateInsets; the component caches it.
 */
public final class getCurrentInsets implements Factory<getHiddenStateInsets> {
  /**
   * The nine provider fields are final and set only in the constructor, so a factory's inputs
   * cannot be swapped after creation.
   */
  private final Provider<getShownStateInsets> getShownStateInsetsValueProvider;
  private final Provider<getDisplayCutout> getDisplayCutoutValueProvider;
  private final Provider<isFinished> isFinishedValueProvider;
  /**
   * Yields the insetInsets that becomes the fourth constructor argument; if the provider is the
   * WindowInsetsCompat factory, each call makes a new one.
   */
  private final Provider<insetInsets> insetInsetsValueProvider;
  private final Provider<consumeStableInsets> consumeStableInsetsValueProvider;
  private final Provider<InsetsImpl30> insetsImpl30Provider;
  private final Provider<consumeSystemWindowInsets> consumeSystemWindowInsetsValueProvider;
  private final Provider<ProvidedInstance> providedInstanceProvider;
  private final Provider<getCurrentFraction> getCurrentFractionValueProvider;

  public getCurrentInsets(Provider<getShownStateInsets> getShownStateInsetsValueProvider, Provider<getDisplayCutout> getDisplayCutoutValueProvider, Provider<isFinished> isFinishedValueProvider, Provider<insetInsets> insetInsetsValueProvider, Provider<consumeStableInsets> consumeStableInsetsValueProvider, Provider<InsetsImpl30> insetsImpl30Provider, Provider<consumeSystemWindowInsets> consumeSystemWindowInsetsValueProvider, Provider<ProvidedInstance> providedInstanceProvider, Provider<getCurrentFraction> getCurrentFractionValueProvider) {
    this.getShownStateInsetsValueProvider = getShownStateInsetsValueProvider;
    this.getDisplayCutoutValueProvider = getDisplayCutoutValueProvider;
    this.isFinishedValueProvider = isFinishedValueProvider;
    this.insetInsetsValueProvider = insetInsetsValueProvider;
    this.consumeStableInsetsValueProvider = consumeStableInsetsValueProvider;
    this.insetsImpl30Provider = insetsImpl30Provider;
    this.consumeSystemWindowInsetsValueProvider = consumeSystemWindowInsetsValueProvider;
    this.providedInstanceProvider = providedInstanceProvider;
    this.getCurrentFractionValueProvider = getCurrentFractionValueProvider;
  }

  @Override
  public getHiddenStateInsets get() {
    // Nine provider calls run left to right, from getShownStateInsets to getCurrentFraction; if
    // any provider throws, the ones after it are skipped and no object is built.
    return newInstance(getShownStateInsetsValueProvider.get(), getDisplayCutoutValueProvider.get(), isFinishedValueProvider.get(), insetInsetsValueProvider.get(), consumeStableInsetsValueProvider.get(), insetsImpl30Provider.get(), consumeSystemWindowInsetsValueProvider.get(), providedInstanceProvider.get(), getCurrentFractionValueProvider.get());
  }

  /**
   * Static creation point with the same parameter order as the constructor; no provider is called
   * here.
   */
  public static getCurrentInsets valueOf(Provider<getShownStateInsets> getShownStateInsetsValueProvider, Provider<getDisplayCutout> getDisplayCutoutValueProvider, Provider<isFinished> isFinishedValueProvider, Provider<insetInsets> insetInsetsValueProvider, Provider<consumeStableInsets> consumeStableInsetsValueProvider, Provider<InsetsImpl30> insetsImpl30Provider, Provider<consumeSystemWindowInsets> consumeSystemWindowInsetsValueProvider, Provider<ProvidedInstance> providedInstanceProvider, Provider<getCurrentFraction> getCurrentFractionValueProvider) {
    return new getCurrentInsets(getShownStateInsetsValueProvider, getDisplayCutoutValueProvider, isFinishedValueProvider, insetInsetsValueProvider, consumeStableInsetsValueProvider, insetsImpl30Provider, consumeSystemWindowInsetsValueProvider, providedInstanceProvider, getCurrentFractionValueProvider);
  }

  /**
   * Builds directly from nine values, skipping the providers. The parameter types are all
   * distinct, so an argument-order slip against getHiddenStateInsets' constructor is caught at
   * compile time.
   */
  public static getHiddenStateInsets newInstance(getShownStateInsets getShownStateInsetsValue, getDisplayCutout getDisplayCutoutValue, isFinished isFinishedValue, insetInsets insetInsetsValue, consumeStableInsets consumeStableInsetsValue, InsetsImpl30 insetsImpl30, consumeSystemWindowInsets consumeSystemWindowInsetsValue, ProvidedInstance providedInstance, getCurrentFraction getCurrentFractionValue) {
    return new getHiddenStateInsets(getShownStateInsetsValue, getDisplayCutoutValue, isFinishedValue, insetInsetsValue, consumeStableInsetsValue, insetsImpl30, consumeSystemWindowInsetsValue, providedInstance, getCurrentFractionValue);
  }
}
