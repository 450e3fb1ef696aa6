/*
 * Dagger factory for getRootStableInsets with no state: valueOf() returns one shared factory, and
 * get() delegates to newInstance(), which builds a fresh object per call.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link getRootStableInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new getRootStableInsets; the component caches it.
 */
public final class WindowInsetsCompat$Impl20 implements Factory<getRootStableInsets> {
  /**
   * Built at class load and never replaced, so every valueOf() call returns this same reference.
   */
  private static final WindowInsetsCompat$Impl20 INSTANCE = new WindowInsetsCompat$Impl20();

  @Override
  public getRootStableInsets get() {
    return newInstance();
  }

  public static WindowInsetsCompat$Impl20 valueOf() {
    return INSTANCE;
  }

  public static getRootStableInsets newInstance() {
    return new getRootStableInsets();
  }
}
