/*
 * Dagger-style factory for CutoutInsets: the factory has no state, so one shared instance serves
 * every caller, and each get builds a new CutoutInsets.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link CutoutInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new CutoutInsets; the component caches it.
 */
public final class CutoutInsetsFactory implements Factory<CutoutInsets> {
  /**
   * A single instance is enough because the factory holds no fields.
   */
  private static final CutoutInsetsFactory INSTANCE = new CutoutInsetsFactory();

  @Override
  public CutoutInsets get() {
    return newInstance();
  }

  public static CutoutInsetsFactory create() {
    return INSTANCE;
  }

  public static CutoutInsets newInstance() {
    // Static so that code can build an instance without the factory.
    return new CutoutInsets();
  }
}
