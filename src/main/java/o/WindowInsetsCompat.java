/*
 * Stateless Dagger factory for insetInsets; getCurrentInsets takes an insetInsets provider, and
 * this factory's get() is one source of such values.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link insetInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new insetInsets; the component caches it.
 */
public final class WindowInsetsCompat implements Factory<insetInsets> {
  private static final WindowInsetsCompat INSTANCE = new WindowInsetsCompat();

  @Override
  public insetInsets get() {
    return newInstance();
  }

  public static WindowInsetsCompat $values() {
    return INSTANCE;
  }

  /**
   * Builds a new insetInsets on every call; no instance is reused.
   */
  public static insetInsets newInstance() {
    return new insetInsets();
  }
}
