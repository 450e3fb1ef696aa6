/*
 * Stateless factory for setAppearanceLightNavigationBars: its single instance, made at class load,
 * constructs a new setAppearanceLightNavigationBars on each get() via newInstance.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link setAppearanceLightNavigationBars} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new setAppearanceLightNavigationBars; the component caches it.
 */
public final class isAppearanceLightStatusBars implements Factory<setAppearanceLightNavigationBars> {
  private static final isAppearanceLightStatusBars INSTANCE = new isAppearanceLightStatusBars();

  @Override
  public setAppearanceLightNavigationBars get() {
    return newInstance();
  }

  /**
   * Returns that one shared instance; no other instance is ever created.
   */
  public static isAppearanceLightStatusBars $values() {
    return INSTANCE;
  }

  public static setAppearanceLightNavigationBars newInstance() {
    return new setAppearanceLightNavigationBars();
  }
}
