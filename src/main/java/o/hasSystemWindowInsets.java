/*
 * Stateless factory for isConsumed: one instance, created at class load, whose get() delegates to
 * newInstance and so returns a new isConsumed each time.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link isConsumed} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new isConsumed; the component caches it.
 */
public final class hasSystemWindowInsets implements Factory<isConsumed> {
  private static final hasSystemWindowInsets INSTANCE = new hasSystemWindowInsets();

  @Override
  public isConsumed get() {
    return newInstance();
  }

  /**
   * Returns that single instance.
   */
  public static hasSystemWindowInsets Instrument() {
    return INSTANCE;
  }

  public static isConsumed newInstance() {
    return new isConsumed();
  }
}
