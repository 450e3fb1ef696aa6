/*
 * Stateless Dagger factory for setTappableElementInsets: $values() returns a single shared
 * instance, and get() hands its work to newInstance(), which calls the no-argument constructor
 * each time.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link setTappableElementInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new setTappableElementInsets; the component caches it.
 */
public final class WindowInsetsCompat$BuilderImpl30 implements Factory<setTappableElementInsets> {
  /**
   * Eager singleton; with no fields there is nothing to guard, so sharing it across threads needs
   * no locking.
   */
  private static final WindowInsetsCompat$BuilderImpl30 INSTANCE = new WindowInsetsCompat$BuilderImpl30();

  @Override
  public setTappableElementInsets get() {
    return newInstance();
  }

  public static WindowInsetsCompat$BuilderImpl30 $values() {
    return INSTANCE;
  }

  public static setTappableElementInsets newInstance() {
    return new setTappableElementInsets();
  }
}
