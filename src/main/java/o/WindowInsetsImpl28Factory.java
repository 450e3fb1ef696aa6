/*
 * Stateless Dagger factory for WindowInsetsCompat$Impl28: create() returns the shared instance,
 * and get() forwards to newInstance(), which builds a fresh, memberless Impl28 on each call.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link WindowInsetsCompat$Impl28} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new WindowInsetsCompat$Impl28; the component caches it.
 */
public final class WindowInsetsImpl28Factory implements Factory<WindowInsetsCompat$Impl28> {
  /**
   * Created once at class load; every create() call returns this same reference.
   */
  private static final WindowInsetsImpl28Factory INSTANCE = new WindowInsetsImpl28Factory();

  @Override
  public WindowInsetsCompat$Impl28 get() {
    return newInstance();
  }

  public static WindowInsetsImpl28Factory create() {
    return INSTANCE;
  }

  public static WindowInsetsCompat$Impl28 newInstance() {
    return new WindowInsetsCompat$Impl28();
  }
}
