/*
 * Builds toWindowInsets from a LowerBounds taken from the injected provider at each get(). If the
 * provider returns a new LowerBounds each time, the built objects do not share one.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link toWindowInsets} (InsetsComponent's graph): each get() takes the current values of its
 * 1 provider and builds a new toWindowInsets; the component caches it.
 */
public final class setDisplayCutout implements Factory<toWindowInsets> {
  private final Provider<LowerBounds> lowerBoundsProvider;

  public setDisplayCutout(Provider<LowerBounds> lowerBoundsProvider) {
    this.lowerBoundsProvider = lowerBoundsProvider;
  }

  @Override
  public toWindowInsets get() {
    // The provider is read here rather than in the constructor, so no LowerBounds is requested
    // until the first get().
    return newInstance(lowerBoundsProvider.get());
  }

  public static setDisplayCutout $values(Provider<LowerBounds> lowerBoundsProvider) {
    return new setDisplayCutout(lowerBoundsProvider);
  }

  public static toWindowInsets newInstance(LowerBounds lowerBounds) {
    return new toWindowInsets(lowerBounds);
  }
}
