/*
 * Dagger Factory for applyInsetTypes that takes no providers. $values() returns the single static
 * factory, and every get() goes through newInstance() to construct a new applyInsetTypes.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link applyInsetTypes} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new applyInsetTypes; the component caches it.
 */
public final class setSystemWindowInsets implements Factory<applyInsetTypes> {
  private static final setSystemWindowInsets INSTANCE = new setSystemWindowInsets();

  @Override
  public applyInsetTypes get() {
    return newInstance();
  }

  public static setSystemWindowInsets $values() {
    return INSTANCE;
  }

  public static applyInsetTypes newInstance() {
    return new applyInsetTypes();
  }
}
