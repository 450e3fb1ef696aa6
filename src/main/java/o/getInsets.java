/*
 * Stateless factory for consumeSystemWindowInsets: one shared instance, made when the class loads,
 * hands out a freshly constructed consumeSystemWindowInsets on each get().
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link consumeSystemWindowInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new consumeSystemWindowInsets; the component caches it.
 */
public final class getInsets implements Factory<consumeSystemWindowInsets> {
  private static final getInsets INSTANCE = new getInsets();

  @Override
  public consumeSystemWindowInsets get() {
    return newInstance();
  }

  /**
   * Returns the same shared factory on every call.
   */
  public static getInsets valueOf() {
    return INSTANCE;
  }

  public static consumeSystemWindowInsets newInstance() {
    return new consumeSystemWindowInsets();
  }
}
