/*
 * Stateless factory for getCurrentFraction: its one instance, built during class initialisation,
 * makes a new getCurrentFraction on each get() by calling newInstance.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link getCurrentFraction} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new getCurrentFraction; the component caches it.
 */
public final class getTypes implements Factory<getCurrentFraction> {
  private static final getTypes INSTANCE = new getTypes();

  @Override
  public getCurrentFraction get() {
    return newInstance();
  }

  /**
   * Returns the same shared instance on every call.
   */
  public static getTypes valueOf() {
    return INSTANCE;
  }

  public static getCurrentFraction newInstance() {
    return new getCurrentFraction();
  }
}
