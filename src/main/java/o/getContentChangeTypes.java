/*
 * Dagger factory for appendRecord that keeps eight javax.inject Providers. valueOf bundles them
 * into a factory; each get() takes one value from every provider and passes them, in parameter
 * order, to newInstance, which calls appendRecord's constructor. One of the dependencies is a
 * findAccessibilityNodeInfosByViewId, the type that getCollectionItemInfo builds, so appendRecord
 * sits one level above that factory's product. The factory stores only providers and keeps no
 * built objects, so each get() produces a separate appendRecord.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link appendRecord} (InsetsComponent's graph): each get() takes the current values of its
 * 8 providers and builds a new appendRecord; the component caches it.
 */
public final class getContentChangeTypes implements Factory<appendRecord> {
  /**
   * Each field keeps a provider, not its value, so changes in what a provider returns show up on
   * the next get().
   */
  private final Provider<AnimationBounds> animationBoundsProvider;
  private final Provider<getMin> getMinValueProvider;
  private final Provider<wrapNonNullInstance> wrapNonNullInstanceValueProvider;
  private final Provider<toWindowInsets> toWindowInsetsValueProvider;
  /**
   * Supplies the findAccessibilityNodeInfosByViewId that getCollectionItemInfo constructs; any
   * work that provider does happens during this factory's get().
   */
  private final Provider<findAccessibilityNodeInfosByViewId> findAccessibilityNodeInfosByViewIdValueProvider;
  private final Provider<AnimationController> animationControllerProvider;
  private final Provider<AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat> accessibilityManagerCompatAccessibilityStateChangeListenerCompatProvider;
  private final Provider<setPaneTitle> setPaneTitleValueProvider;

  public getContentChangeTypes(Provider<AnimationBounds> animationBoundsProvider, Provider<getMin> getMinValueProvider, Provider<wrapNonNullInstance> wrapNonNullInstanceValueProvider, Provider<toWindowInsets> toWindowInsetsValueProvider, Provider<findAccessibilityNodeInfosByViewId> findAccessibilityNodeInfosByViewIdValueProvider, Provider<AnimationController> animationControllerProvider, Provider<AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat> accessibilityManagerCompatAccessibilityStateChangeListenerCompatProvider, Provider<setPaneTitle> setPaneTitleValueProvider) {
    this.animationBoundsProvider = animationBoundsProvider;
    this.getMinValueProvider = getMinValueProvider;
    this.wrapNonNullInstanceValueProvider = wrapNonNullInstanceValueProvider;
    this.toWindowInsetsValueProvider = toWindowInsetsValueProvider;
    this.findAccessibilityNodeInfosByViewIdValueProvider = findAccessibilityNodeInfosByViewIdValueProvider;
    this.animationControllerProvider = animationControllerProvider;
    this.accessibilityManagerCompatAccessibilityStateChangeListenerCompatProvider = accessibilityManagerCompatAccessibilityStateChangeListenerCompatProvider;
    this.setPaneTitleValueProvider = setPaneTitleValueProvider;
  }

  @Override
  public appendRecord get() {
    // Providers are called left to right, from animationBounds to setPaneTitle; an exception from,
    // say, the fifth provider leaves the last three uncalled and returns no object.
    return newInstance(animationBoundsProvider.get(), getMinValueProvider.get(), wrapNonNullInstanceValueProvider.get(), toWindowInsetsValueProvider.get(), findAccessibilityNodeInfosByViewIdValueProvider.get(), animationControllerProvider.get(), accessibilityManagerCompatAccessibilityStateChangeListenerCompatProvider.get(), setPaneTitleValueProvider.get());
  }

  /**
   * Static twin of the constructor with identical parameter order; it stores the providers without
   * calling or checking them.
   */
  public static getContentChangeTypes valueOf(Provider<AnimationBounds> animationBoundsProvider, Provider<getMin> getMinValueProvider, Provider<wrapNonNullInstance> wrapNonNullInstanceValueProvider, Provider<toWindowInsets> toWindowInsetsValueProvider, Provider<findAccessibilityNodeInfosByViewId> findAccessibilityNodeInfosByViewIdValueProvider, Provider<AnimationController> animationControllerProvider, Provider<AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat> accessibilityManagerCompatAccessibilityStateChangeListenerCompatProvider, Provider<setPaneTitle> setPaneTitleValueProvider) {
    return new getContentChangeTypes(animationBoundsProvider, getMinValueProvider, wrapNonNullInstanceValueProvider, toWindowInsetsValueProvider, findAccessibilityNodeInfosByViewIdValueProvider, animationControllerProvider, accessibilityManagerCompatAccessibilityStateChangeListenerCompatProvider, setPaneTitleValueProvider);
  }

  /**
   * Every parameter has its own type, so passing values in a different order than appendRecord's
   * constructor expects fails to compile instead of silently swapping them.
   */
  public static appendRecord newInstance(AnimationBounds animationBounds, getMin getMinValue, wrapNonNullInstance wrapNonNullInstanceValue, toWindowInsets toWindowInsetsValue, findAccessibilityNodeInfosByViewId findAccessibilityNodeInfosByViewIdValue, AnimationController animationController, AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat accessibilityManagerCompatAccessibilityStateChangeListenerCompat, setPaneTitle setPaneTitleValue) {
    return new appendRecord(animationBounds, getMinValue, wrapNonNullInstanceValue, toWindowInsetsValue, findAccessibilityNodeInfosByViewIdValue, animationController, accessibilityManagerCompatAccessibilityStateChangeListenerCompat, setPaneTitleValue);
  }
}
