/*
 * Stateless Dagger factory for mandatorySystemGestures: valueOf() returns one shared factory, and
 * each get() goes through newInstance() to build a new instance with no arguments.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link mandatorySystemGestures} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new mandatorySystemGestures; the component caches it.
 */
public final class WindowInsetsCompat$TypeImpl30 implements Factory<mandatorySystemGestures> {
  /**
   * Safe to share because the class has no mutable fields; created once when the class loads.
   */
  private static final WindowInsetsCompat$TypeImpl30 INSTANCE = new WindowInsetsCompat$TypeImpl30();

  @Override
  public mandatorySystemGestures get() {
    return newInstance();
  }

  public static WindowInsetsCompat$TypeImpl30 valueOf() {
    return INSTANCE;
  }

  public static mandatorySystemGestures newInstance() {
    return new mandatorySystemGestures();
  }
}
