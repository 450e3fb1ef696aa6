/*
 * Lets Dagger build LowerBounds from three providers. get reads one value from each provider, in
 * constructor order, and hands them to newInstance, which callers that already hold the values can
 * also call directly. values is a static way to create the factory from the same three providers.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link LowerBounds} (InsetsComponent's graph): each get() takes the current values of its
 * 3 providers and builds a new LowerBounds; the component caches it.
 */
public final class LowerBoundsFactory implements Factory<LowerBounds> {
  private final Provider<AnimationBounds> animationBoundsProvider;
  private final Provider<ime> imeValueProvider;
  private final Provider<setSystemGestureInsets> setSystemGestureInsetsValueProvider;

  public LowerBoundsFactory(Provider<AnimationBounds> animationBoundsProvider, Provider<ime> imeValueProvider, Provider<setSystemGestureInsets> setSystemGestureInsetsValueProvider) {
    this.animationBoundsProvider = animationBoundsProvider;
    this.imeValueProvider = imeValueProvider;
    this.setSystemGestureInsetsValueProvider = setSystemGestureInsetsValueProvider;
  }

  @Override
  public LowerBounds get() {
    // Providers are read here rather than in the constructor, so creating the factory builds none
    // of the dependencies.
    return newInstance(animationBoundsProvider.get(), imeValueProvider.get(), setSystemGestureInsetsValueProvider.get());
  }

  public static LowerBoundsFactory values(Provider<AnimationBounds> animationBoundsProvider, Provider<ime> imeValueProvider, Provider<setSystemGestureInsets> setSystemGestureInsetsValueProvider) {
    return new LowerBoundsFactory(animationBoundsProvider, imeValueProvider, setSystemGestureInsetsValueProvider);
  }

  /**
   * Adds no checks: the arguments go to the constructor as given.
   */
  public static LowerBounds newInstance(AnimationBounds animationBounds, ime imeValue, setSystemGestureInsets setSystemGestureInsetsValue) {
    return new LowerBounds(animationBounds, imeValue, setSystemGestureInsetsValue);
  }
}
