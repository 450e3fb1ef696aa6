/*
 * Implements Dagger's Factory so a component can get PlatformBounds through get(). create only
 * stores the three providers, and newInstance is the direct constructor call that get() uses. A
 * static path lets callers with resolved values skip the providers.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link PlatformBounds} (InsetsComponent's graph): each get() takes the current values of its
 * 3 providers and builds a new PlatformBounds; the component caches it.
 */
public final class PlatformBoundsFactory implements Factory<PlatformBounds> {
  private final Provider<AnimationBounds> animationBoundsProvider;
  private final Provider<getStableInsetBottom> getStableInsetBottomValueProvider;
  private final Provider<getHiddenStateInsets> getHiddenStateInsetsValueProvider;

  public PlatformBoundsFactory(Provider<AnimationBounds> animationBoundsProvider, Provider<getStableInsetBottom> getStableInsetBottomValueProvider, Provider<getHiddenStateInsets> getHiddenStateInsetsValueProvider) {
    this.animationBoundsProvider = animationBoundsProvider;
    this.getStableInsetBottomValueProvider = getStableInsetBottomValueProvider;
    this.getHiddenStateInsetsValueProvider = getHiddenStateInsetsValueProvider;
  }

  @Override
  public PlatformBounds get() {
    // Each call asks the providers in order (animation bounds, then the two inset values) and
    // returns a new object; a provider that throws stops the build and skips the ones after it.
    return newInstance(animationBoundsProvider.get(), getStableInsetBottomValueProvider.get(), getHiddenStateInsetsValueProvider.get());
  }

  public static PlatformBoundsFactory create(Provider<AnimationBounds> animationBoundsProvider, Provider<getStableInsetBottom> getStableInsetBottomValueProvider, Provider<getHiddenStateInsets> getHiddenStateInsetsValueProvider) {
    // Same as the constructor; no provider is called until get().
    return new PlatformBoundsFactory(animationBoundsProvider, getStableInsetBottomValueProvider, getHiddenStateInsetsValueProvider);
  }

  /**
   * Static, so code that already holds the values can build PlatformBounds without a factory.
   */
  public static PlatformBounds newInstance(AnimationBounds animationBounds, getStableInsetBottom getStableInsetBottomValue, getHiddenStateInsets getHiddenStateInsetsValue) {
    return new PlatformBounds(animationBounds, getStableInsetBottomValue, getHiddenStateInsetsValue);
  }
}
