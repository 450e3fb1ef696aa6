/*
 * Stateless factory for getDisplayCutout: a single instance, created at class load, builds a new
 * getDisplayCutout through newInstance each time get() is called.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link getDisplayCutout} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new getDisplayCutout; the component caches it.
 */
public final class getInsetsIgnoringVisibility implements Factory<getDisplayCutout> {
  private static final getInsetsIgnoringVisibility INSTANCE = new getInsetsIgnoringVisibility();

  @Override
  public getDisplayCutout get() {
    return newInstance();
  }

  /**
   * Always the one shared instance, since the factory keeps no state.
   */
  public static getInsetsIgnoringVisibility $values() {
    return INSTANCE;
  }

  public static getDisplayCutout newInstance() {
    return new getDisplayCutout();
  }
}
