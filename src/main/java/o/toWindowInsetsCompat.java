/*
 * Dagger Factory for consumeStableInsets that needs nothing injected. Instrument() returns the one
 * static factory, and get() delegates to newInstance(), which constructs a new consumeStableInsets
 * every time.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link consumeStableInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new consumeStableInsets; the component caches it.
 */
public final class toWindowInsetsCompat implements Factory<consumeStableInsets> {
  private static final toWindowInsetsCompat INSTANCE = new toWindowInsetsCompat();

  @Override
  public consumeStableInsets get() {
    return newInstance();
  }

  public static toWindowInsetsCompat Instrument() {
    return INSTANCE;
  }

  public static consumeStableInsets newInstance() {
    return new consumeStableInsets();
  }
}
