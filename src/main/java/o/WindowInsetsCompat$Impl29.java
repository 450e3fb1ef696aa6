/*
 * Dagger factory for isTypeVisible that holds no fields: values() returns a shared instance, and
 * get() and newInstance() both end in a fresh no-argument construction.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link isTypeVisible} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new isTypeVisible; the component caches it.
 */
public final class WindowInsetsCompat$Impl29 implements Factory<isTypeVisible> {
  /**
   * Created once when the class loads; every values() call returns this same reference.
   */
  private static final WindowInsetsCompat$Impl29 INSTANCE = new WindowInsetsCompat$Impl29();

  @Override
  public isTypeVisible get() {
    return newInstance();
  }

  public static WindowInsetsCompat$Impl29 values() {
    return INSTANCE;
  }

  public static isTypeVisible newInstance() {
    return new isTypeVisible();
  }
}
