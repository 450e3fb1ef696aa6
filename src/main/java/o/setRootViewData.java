/*
 * Dagger Factory for setStableInsets with no inputs. values() returns the static INSTANCE built at
 * class initialisation, and get() returns newInstance(), a fresh setStableInsets on every call.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link setStableInsets} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new setStableInsets; the component caches it.
 */
public final class setRootViewData implements Factory<setStableInsets> {
  private static final setRootViewData INSTANCE = new setRootViewData();

  @Override
  public setStableInsets get() {
    return newInstance();
  }

  public static setRootViewData values() {
    return INSTANCE;
  }

  public static setStableInsets newInstance() {
    return new setStableInsets();
  }
}
