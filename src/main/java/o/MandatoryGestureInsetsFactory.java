/*
 * Supplies MandatoryGestureInsets to Dagger; get and newInstance each build a new object on every
 * call.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link MandatoryGestureInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new MandatoryGestureInsets; the component caches it.
 */
public final class MandatoryGestureInsetsFactory implements Factory<MandatoryGestureInsets> {
  /**
   * The factory has no fields, so this one instance serves every caller; $values returns it.
   */
  private static final MandatoryGestureInsetsFactory INSTANCE = new MandatoryGestureInsetsFactory();

  @Override
  public MandatoryGestureInsets get() {
    return newInstance();
  }

  public static MandatoryGestureInsetsFactory $values() {
    return INSTANCE;
  }

  public static MandatoryGestureInsets newInstance() {
    return new MandatoryGestureInsets();
  }
}
