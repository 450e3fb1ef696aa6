/*
 * Dagger factory for findAccessibilityNodeInfosByViewId that holds five javax.inject Providers,
 * one per constructor argument. Instrument wraps a set of providers into a factory. get() then
 * asks each provider for a value in declared order and passes the results to newInstance, which
 * calls the constructor. newInstance can also be called directly with ready-made values, skipping
 * the providers entirely.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link findAccessibilityNodeInfosByViewId} (InsetsComponent's graph): each get() takes the current values of its
 * 5 providers and builds a new findAccessibilityNodeInfosByViewId; the component caches it.
 */
public final class getCollectionItemInfo implements Factory<findAccessibilityNodeInfosByViewId> {
  /**
   * Providers are kept instead of values, so every get() queries them again; a provider that
   * returns a new object per call yields a fresh dependency for each instance built.
   */
  private final Provider<getMin> getMinValueProvider;
  private final Provider<wrapNonNullInstance> wrapNonNullInstanceValueProvider;
  private final Provider<AnimationBounds> animationBoundsProvider;
  private final Provider<EventRecord> eventRecordProvider;
  private final Provider<getWindowInsetsAnimationCompat> getWindowInsetsAnimationCompatValueProvider;

  public getCollectionItemInfo(Provider<getMin> getMinValueProvider, Provider<wrapNonNullInstance> wrapNonNullInstanceValueProvider, Provider<AnimationBounds> animationBoundsProvider, Provider<EventRecord> eventRecordProvider, Provider<getWindowInsetsAnimationCompat> getWindowInsetsAnimationCompatValueProvider) {
    this.getMinValueProvider = getMinValueProvider;
    this.wrapNonNullInstanceValueProvider = wrapNonNullInstanceValueProvider;
    this.animationBoundsProvider = animationBoundsProvider;
    this.eventRecordProvider = eventRecordProvider;
    this.getWindowInsetsAnimationCompatValueProvider = getWindowInsetsAnimationCompatValueProvider;
  }

  @Override
  public findAccessibilityNodeInfosByViewId get() {
    // Arguments are evaluated left to right, so getMin is requested first and
    // getWindowInsetsAnimationCompat last; if one provider throws, the later ones are not called
    // and nothing is built.
    return newInstance(getMinValueProvider.get(), wrapNonNullInstanceValueProvider.get(), animationBoundsProvider.get(), eventRecordProvider.get(), getWindowInsetsAnimationCompatValueProvider.get());
  }

  /**
   * Static creation point equivalent to the constructor; it performs no null check on any
   * provider.
   */
  public static getCollectionItemInfo Instrument(Provider<getMin> getMinValueProvider, Provider<wrapNonNullInstance> wrapNonNullInstanceValueProvider, Provider<AnimationBounds> animationBoundsProvider, Provider<EventRecord> eventRecordProvider, Provider<getWindowInsetsAnimationCompat> getWindowInsetsAnimationCompatValueProvider) {
    return new getCollectionItemInfo(getMinValueProvider, wrapNonNullInstanceValueProvider, animationBoundsProvider, eventRecordProvider, getWindowInsetsAnimationCompatValueProvider);
  }

  /**
   * Builds straight from values without touching any provider. Every parameter has a distinct
   * type, so a mistake in the order of the constructor arguments fails to compile.
   */
  public static findAccessibilityNodeInfosByViewId newInstance(getMin getMinValue, wrapNonNullInstance wrapNonNullInstanceValue, AnimationBounds animationBounds, EventRecord eventRecord, getWindowInsetsAnimationCompat getWindowInsetsAnimationCompatValue) {
    return new findAccessibilityNodeInfosByViewId(getMinValue, wrapNonNullInstanceValue, animationBounds, eventRecord, getWindowInsetsAnimationCompatValue);
  }
}
