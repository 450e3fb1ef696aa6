/*
 * Dagger factory with no state for WindowInsetsCompat$Type: create() returns one shared instance,
 * and get() forwards to newInstance(), which builds a new memberless WindowInsetsCompat$Type each
 * time.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link WindowInsetsCompat$Type} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new WindowInsetsCompat$Type; the component caches it.
 */
public final class WindowInsetsTypeFactory implements Factory<WindowInsetsCompat$Type> {
  private static final WindowInsetsTypeFactory INSTANCE = new WindowInsetsTypeFactory();

  @Override
  public WindowInsetsCompat$Type get() {
    return newInstance();
  }

  public static WindowInsetsTypeFactory create() {
    return INSTANCE;
  }

  /**
   * Can be called directly, without going through the factory, to get a fresh instance.
   */
  public static WindowInsetsCompat$Type newInstance() {
    return new WindowInsetsCompat$Type();
  }
}
