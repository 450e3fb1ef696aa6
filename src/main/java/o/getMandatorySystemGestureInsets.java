package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link MandatoryGestureInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new MandatoryGestureInsets; the component caches it.
 */
public final class getMandatorySystemGestureInsets implements Factory<MandatoryGestureInsets> {
  private static final getMandatorySystemGestureInsets INSTANCE = new getMandatorySystemGestureInsets();

  @Override
  public MandatoryGestureInsets get() {
    return newInstance();
  }

  public static getMandatorySystemGestureInsets $values() {
    return INSTANCE;
  }

  public static MandatoryGestureInsets newInstance() {
    return new MandatoryGestureInsets();
  }
}
