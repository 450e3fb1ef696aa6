/*
 * A Dagger factory holding three providers for getWindowInsetsAnimationCompat. The constructor and
 * the static Instrument make equivalent factories. newInstance is the plain constructor call for
 * code that already holds the three values, and get() routes through it. Nothing is cached here,
 * so every get() asks each provider again.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link getWindowInsetsAnimationCompat} (InsetsComponent's graph): each get() takes the current values of its
 * 3 providers and builds a new getWindowInsetsAnimationCompat; the component caches it.
 */
public final class WindowInsetsAnimationControlListenerCompat implements Factory<getWindowInsetsAnimationCompat> {
  /**
   * Each field keeps one Provider for a constructor argument, in its position; they are set once
   * in the constructor.
   */
  private final Provider<PlatformBounds> platformBoundsProvider;
  private final Provider<AnimationBounds> animationBoundsProvider;
  private final Provider<getMin> getMinValueProvider;

  public WindowInsetsAnimationControlListenerCompat(Provider<PlatformBounds> platformBoundsProvider, Provider<AnimationBounds> animationBoundsProvider, Provider<getMin> getMinValueProvider) {
    this.platformBoundsProvider = platformBoundsProvider;
    this.animationBoundsProvider = animationBoundsProvider;
    this.getMinValueProvider = getMinValueProvider;
  }

  @Override
  public getWindowInsetsAnimationCompat get() {
    // Providers are asked in the order PlatformBounds, AnimationBounds, getMin; if one throws, the
    // later ones are not asked and nothing is built.
    return newInstance(platformBoundsProvider.get(), animationBoundsProvider.get(), getMinValueProvider.get());
  }

  /**
   * Returns a new factory on each call; it does not reuse an earlier one.
   */
  public static WindowInsetsAnimationControlListenerCompat Instrument(Provider<PlatformBounds> platformBoundsProvider, Provider<AnimationBounds> animationBoundsProvider, Provider<getMin> getMinValueProvider) {
    return new WindowInsetsAnimationControlListenerCompat(platformBoundsProvider, animationBoundsProvider, getMinValueProvider);
  }

  /**
   * Arguments pass straight to the constructor in parameter order, with no null checks here.
   */
  public static getWindowInsetsAnimationCompat newInstance(PlatformBounds platformBounds, AnimationBounds animationBounds, getMin getMinValue) {
    return new getWindowInsetsAnimationCompat(platformBounds, animationBounds, getMinValue);
  }
}
