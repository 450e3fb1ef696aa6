/*
 * get() pulls one AnimationBounds from the provider and hands it to newInstance, which wraps it in
 * a new ChildBounds. The static $values builds a factory around a given provider.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ChildBounds} (InsetsComponent's graph): each get() takes the current values of its
 * 1 provider and builds a new ChildBounds; the component caches it.
 */
public final class ChildBoundsFactory implements Factory<ChildBounds> {
  private final Provider<AnimationBounds> animationBoundsProvider;

  public ChildBoundsFactory(Provider<AnimationBounds> animationBoundsProvider) {
    this.animationBoundsProvider = animationBoundsProvider;
  }

  @Override
  public ChildBounds get() {
    return newInstance(animationBoundsProvider.get());
  }

  public static ChildBoundsFactory $values(Provider<AnimationBounds> animationBoundsProvider) {
    return new ChildBoundsFactory(animationBoundsProvider);
  }

  /**
   * Takes the dependency directly, so code that already holds an AnimationBounds can build a
   * ChildBounds without going through a provider.
   */
  public static ChildBounds newInstance(AnimationBounds animationBounds) {
    return new ChildBounds(animationBounds);
  }
}
