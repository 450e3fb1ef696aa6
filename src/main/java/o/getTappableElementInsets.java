/*
 * Stateless factory for hasStableInsets: one shared instance, created at class load, gives out a
 * fresh hasStableInsets from every get() through newInstance.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link hasStableInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new hasStableInsets; the component caches it.
 */
public final class getTappableElementInsets implements Factory<hasStableInsets> {
  private static final getTappableElementInsets INSTANCE = new getTappableElementInsets();

  @Override
  public hasStableInsets get() {
    return newInstance();
  }

  /**
   * Returns the shared instance; the factory has no fields to configure.
   */
  public static getTappableElementInsets $values() {
    return INSTANCE;
  }

  public static hasStableInsets newInstance() {
    return new hasStableInsets();
  }
}
