/*
 * Stateless factory for getSystemWindowInsetTop: the single instance, created at class load,
 * builds a new getSystemWindowInsetTop on every get() through newInstance.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link getSystemWindowInsetTop} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new getSystemWindowInsetTop; the component caches it.
 */
public final class isRound implements Factory<getSystemWindowInsetTop> {
  private static final isRound INSTANCE = new isRound();

  @Override
  public getSystemWindowInsetTop get() {
    return newInstance();
  }

  /**
   * Returns the shared instance; no other is made.
   */
  public static isRound values() {
    return INSTANCE;
  }

  public static getSystemWindowInsetTop newInstance() {
    return new getSystemWindowInsetTop();
  }
}
