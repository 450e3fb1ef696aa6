/*
 * Builds IntExtras for the insets graph: create wraps the two providers, and each get() reads both
 * providers at call time and passes their values to newInstance.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link IntExtras} (InsetsComponent's graph): each get() takes the current values of its
 * 2 providers and builds a new IntExtras; the component caches it.
 */
public final class IntExtrasFactory implements Factory<IntExtras> {
  private final Provider<AnimationBounds> animationBoundsProvider;
  private final Provider<getMin> getMinValueProvider;

  public IntExtrasFactory(Provider<AnimationBounds> animationBoundsProvider, Provider<getMin> getMinValueProvider) {
    this.animationBoundsProvider = animationBoundsProvider;
    this.getMinValueProvider = getMinValueProvider;
  }

  @Override
  public IntExtras get() {
    // Both providers are read on every call, bounds first and then getMin; nothing is cached here,
    // so two get() calls give two objects.
    return newInstance(animationBoundsProvider.get(), getMinValueProvider.get());
  }

  public static IntExtrasFactory create(Provider<AnimationBounds> animationBoundsProvider, Provider<getMin> getMinValueProvider) {
    return new IntExtrasFactory(animationBoundsProvider, getMinValueProvider);
  }

  /**
   * Static, so an IntExtras can be built from plain values without a factory or providers.
   */
  public static IntExtras newInstance(AnimationBounds animationBounds, getMin getMinValue) {
    return new IntExtras(animationBounds, getMinValue);
  }
}
