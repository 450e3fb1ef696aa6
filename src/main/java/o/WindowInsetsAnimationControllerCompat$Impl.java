/*
 * Offers one shared factory through valueOf, created when the class loads. get() and newInstance()
 * both call isFinished's no-argument constructor, so every call yields a distinct object.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link isFinished} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new isFinished; the component caches it.
 */
public final class WindowInsetsAnimationControllerCompat$Impl implements Factory<isFinished> {
  /**
   * Created once with the class; the factory holds no fields, so sharing it is harmless.
   */
  private static final WindowInsetsAnimationControllerCompat$Impl INSTANCE = new WindowInsetsAnimationControllerCompat$Impl();

  @Override
  public isFinished get() {
    return newInstance();
  }

  public static WindowInsetsAnimationControllerCompat$Impl valueOf() {
    return INSTANCE;
  }

  public static isFinished newInstance() {
    return new isFinished();
  }
}
