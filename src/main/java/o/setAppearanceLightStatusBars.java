/*
 * Supplies controlWindowInsetsAnimation through Dagger's Factory contract with nothing to inject.
 * values() returns the single preallocated factory, and get() defers to newInstance(), the one
 * place the object is constructed.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link controlWindowInsetsAnimation} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new controlWindowInsetsAnimation; the component caches it.
 */
public final class setAppearanceLightStatusBars implements Factory<controlWindowInsetsAnimation> {
  private static final setAppearanceLightStatusBars INSTANCE = new setAppearanceLightStatusBars();

  @Override
  public controlWindowInsetsAnimation get() {
    return newInstance();
  }

  public static setAppearanceLightStatusBars values() {
    return INSTANCE;
  }

  public static controlWindowInsetsAnimation newInstance() {
    return new controlWindowInsetsAnimation();
  }
}
