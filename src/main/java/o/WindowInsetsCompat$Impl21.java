/*
 * Stateless Dagger factory whose get() forwards to the static newInstance(); values() returns the
 * single instance created at class load, and every call builds a fresh getInsetsForType.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link getInsetsForType} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new getInsetsForType; the component caches it.
 */
public final class WindowInsetsCompat$Impl21 implements Factory<getInsetsForType> {
  private static final WindowInsetsCompat$Impl21 INSTANCE = new WindowInsetsCompat$Impl21();

  @Override
  public getInsetsForType get() {
    return newInstance();
  }

  public static WindowInsetsCompat$Impl21 values() {
    return INSTANCE;
  }

  /**
   * Also usable without the factory; it builds a new object on every call.
   */
  public static getInsetsForType newInstance() {
    return new getInsetsForType();
  }
}
