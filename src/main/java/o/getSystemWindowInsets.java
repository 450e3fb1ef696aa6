/*
 * Stateless factory for hasInsets: a single instance made at class load, whose get() constructs a
 * new hasInsets each time via newInstance.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link hasInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new hasInsets; the component caches it.
 */
public final class getSystemWindowInsets implements Factory<hasInsets> {
  private static final getSystemWindowInsets INSTANCE = new getSystemWindowInsets();

  @Override
  public hasInsets get() {
    return newInstance();
  }

  /**
   * Always returns that one instance.
   */
  public static getSystemWindowInsets $values() {
    return INSTANCE;
  }

  public static hasInsets newInstance() {
    return new hasInsets();
  }
}
