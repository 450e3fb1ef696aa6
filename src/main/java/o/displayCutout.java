package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link CutoutInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new CutoutInsets; the component caches it.
 */
public final class displayCutout implements Factory<CutoutInsets> {
  private static final displayCutout INSTANCE = new displayCutout();

  @Override
  public CutoutInsets get() {
    return newInstance();
  }

  public static displayCutout valueOf() {
    return INSTANCE;
  }

  public static CutoutInsets newInstance() {
    return new CutoutInsets();
  }
}
