/*
 * Stateless factory for WindowInsetsControllerCompat: one instance, created when the class
 * initialises, returns a newly constructed WindowInsetsControllerCompat from each get().
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link WindowInsetsControllerCompat} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new WindowInsetsControllerCompat; the component caches it.
 */
public final class getSystemBarsBehavior implements Factory<WindowInsetsControllerCompat> {
  private static final getSystemBarsBehavior INSTANCE = new getSystemBarsBehavior();

  @Override
  public WindowInsetsControllerCompat get() {
    return newInstance();
  }

  /**
   * Returns that shared instance; no new factory is ever made.
   */
  public static getSystemBarsBehavior Instrument() {
    return INSTANCE;
  }

  public static WindowInsetsControllerCompat newInstance() {
    return new WindowInsetsControllerCompat();
  }
}
