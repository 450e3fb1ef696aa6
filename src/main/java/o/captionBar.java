package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link WindowInsetsCompat$Type} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new WindowInsetsCompat$Type; the component caches it.
 */
public final class captionBar implements Factory<WindowInsetsCompat$Type> {
  private static final captionBar INSTANCE = new captionBar();

  @Override
  public WindowInsetsCompat$Type get() {
    return newInstance();
  }

  public static captionBar $values() {
    return INSTANCE;
  }

  public static WindowInsetsCompat$Type newInstance() {
    return new WindowInsetsCompat$Type();
  }
}
