/*
 * Builds isDismissable objects from two providers: get() asks the AnimationBounds provider first,
 * then the ContentInvalid one, and hands both results to newInstance.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link isDismissable} (InsetsComponent's graph): each get() takes the current values of its
 * 2 providers and builds a new isDismissable; the component caches it.
 */
public final class isFocusable implements Factory<isDismissable> {
  private final Provider<AnimationBounds> animationBoundsProvider;
  private final Provider<ContentInvalid> contentInvalidProvider;

  /**
   * Keeps the providers without calling them; a null provider fails only when get() runs.
   */
  public isFocusable(Provider<AnimationBounds> animationBoundsProvider, Provider<ContentInvalid> contentInvalidProvider) {
    this.animationBoundsProvider = animationBoundsProvider;
    this.contentInvalidProvider = contentInvalidProvider;
  }

  @Override
  public isDismissable get() {
    return newInstance(animationBoundsProvider.get(), contentInvalidProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory on each call.
   */
  public static isFocusable values(Provider<AnimationBounds> animationBoundsProvider, Provider<ContentInvalid> contentInvalidProvider) {
    return new isFocusable(animationBoundsProvider, contentInvalidProvider);
  }

  /**
   * Direct construction for callers that already hold both values.
   */
  public static isDismissable newInstance(AnimationBounds animationBounds, ContentInvalid contentInvalid) {
    return new isDismissable(animationBounds, contentInvalid);
  }
}
