/*
 * Hands out one shared factory through values(), created when the class loads. get() and
 * newInstance() both call setRootWindowInsets's no-argument constructor, so each call returns a
 * distinct object.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link setRootWindowInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new setRootWindowInsets; the component caches it.
 */
public final class WindowInsetsCompat$Api21ReflectionHolder implements Factory<setRootWindowInsets> {
  /**
   * Built once at class load; with no fields, one instance serves every caller.
   */
  private static final WindowInsetsCompat$Api21ReflectionHolder INSTANCE = new WindowInsetsCompat$Api21ReflectionHolder();

  @Override
  public setRootWindowInsets get() {
    return newInstance();
  }

  public static WindowInsetsCompat$Api21ReflectionHolder values() {
    return INSTANCE;
  }

  public static setRootWindowInsets newInstance() {
    return new setRootWindowInsets();
  }
}
