/*
 * Stateless factory for WindowInsetsCompat$Impl: one instance, made at class initialisation, hands
 * out a newly constructed WindowInsetsCompat$Impl from each get() via newInstance.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link WindowInsetsCompat$Impl} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new WindowInsetsCompat$Impl; the component caches it.
 */
public final class loadReflectionField implements Factory<WindowInsetsCompat$Impl> {
  private static final loadReflectionField INSTANCE = new loadReflectionField();

  @Override
  public WindowInsetsCompat$Impl get() {
    return newInstance();
  }

  /**
   * Returns that single shared instance on every call.
   */
  public static loadReflectionField values() {
    return INSTANCE;
  }

  public static WindowInsetsCompat$Impl newInstance() {
    return new WindowInsetsCompat$Impl();
  }
}
