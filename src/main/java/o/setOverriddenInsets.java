/*
 * Dagger Factory for replaceSystemWindowInsets that needs no inputs. Its single INSTANCE is
 * created when the class initialises, values() returns it, and get() forwards to newInstance().
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link replaceSystemWindowInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new replaceSystemWindowInsets; the component caches it.
 */
public final class setOverriddenInsets implements Factory<replaceSystemWindowInsets> {
  private static final setOverriddenInsets INSTANCE = new setOverriddenInsets();

  @Override
  public replaceSystemWindowInsets get() {
    return newInstance();
  }

  public static setOverriddenInsets values() {
    return INSTANCE;
  }

  public static replaceSystemWindowInsets newInstance() {
    return new replaceSystemWindowInsets();
  }
}
