/*
 * Dagger factory with no fields for showForType: values() returns the shared instance, and each
 * get() calls newInstance(), which constructs a new showForType.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link showForType} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new showForType; the component caches it.
 */
public final class WindowInsetsControllerCompat$Impl implements Factory<showForType> {
  /**
   * Single shared factory created when the class loads; it holds nothing per request.
   */
  private static final WindowInsetsControllerCompat$Impl INSTANCE = new WindowInsetsControllerCompat$Impl();

  @Override
  public showForType get() {
    return newInstance();
  }

  public static WindowInsetsControllerCompat$Impl values() {
    return INSTANCE;
  }

  public static showForType newInstance() {
    return new showForType();
  }
}
