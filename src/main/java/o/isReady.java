/*
 * Stateless factory for getShownStateInsets: one instance made at class load, whose get() returns
 * a fresh getShownStateInsets from newInstance each time.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link getShownStateInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new getShownStateInsets; the component caches it.
 */
public final class isReady implements Factory<getShownStateInsets> {
  private static final isReady INSTANCE = new isReady();

  @Override
  public getShownStateInsets get() {
    return newInstance();
  }

  /**
   * Always returns the same shared instance.
   */
  public static isReady Instrument() {
    return INSTANCE;
  }

  public static getShownStateInsets newInstance() {
    return new getShownStateInsets();
  }
}
