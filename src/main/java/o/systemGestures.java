/*
 * Dagger Factory for WindowInsetsCompat$Type$InsetsType with no dependencies. Instrument() returns
 * the static INSTANCE created when the class initialises, and get() forwards to newInstance() for
 * a new object on each call.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link WindowInsetsCompat$Type$InsetsType} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new WindowInsetsCompat$Type$InsetsType; the component caches it.
 */
public final class systemGestures implements Factory<WindowInsetsCompat$Type$InsetsType> {
  private static final systemGestures INSTANCE = new systemGestures();

  @Override
  public WindowInsetsCompat$Type$InsetsType get() {
    return newInstance();
  }

  public static systemGestures Instrument() {
    return INSTANCE;
  }

  public static WindowInsetsCompat$Type$InsetsType newInstance() {
    return new WindowInsetsCompat$Type$InsetsType();
  }
}
