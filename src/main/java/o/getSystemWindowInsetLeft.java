/*
 * Stateless factory for getSystemWindowInsetRight. The shared instance below builds a new
 * getSystemWindowInsetRight on each get() through newInstance, so no two get() calls return the
 * same object.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link getSystemWindowInsetRight} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new getSystemWindowInsetRight; the component caches it.
 */
public final class getSystemWindowInsetLeft implements Factory<getSystemWindowInsetRight> {
  private static final getSystemWindowInsetLeft INSTANCE = new getSystemWindowInsetLeft();

  @Override
  public getSystemWindowInsetRight get() {
    return newInstance();
  }

  /**
   * Hands out the single shared factory on every call.
   */
  public static getSystemWindowInsetLeft valueOf() {
    return INSTANCE;
  }

  public static getSystemWindowInsetRight newInstance() {
    return new getSystemWindowInsetRight();
  }
}
