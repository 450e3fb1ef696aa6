/*
 * Stateless factory for removeOnControllableInsetsChangedListener: one instance, created when the
 * class loads, returns a newly built removeOnControllableInsetsChangedListener from each get().
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link removeOnControllableInsetsChangedListener} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new removeOnControllableInsetsChangedListener; the component caches it.
 */
public final class isAppearanceLightNavigationBars implements Factory<removeOnControllableInsetsChangedListener> {
  private static final isAppearanceLightNavigationBars INSTANCE = new isAppearanceLightNavigationBars();

  @Override
  public removeOnControllableInsetsChangedListener get() {
    return newInstance();
  }

  /**
   * Returns the shared instance every time; it holds no fields, so one instance serves all
   * callers.
   */
  public static isAppearanceLightNavigationBars Instrument() {
    return INSTANCE;
  }

  public static removeOnControllableInsetsChangedListener newInstance() {
    return new removeOnControllableInsetsChangedListener();
  }
}
