/*
 * Dagger Factory for setMovementGranularities with no dependencies. Instrument() returns the one
 * static factory, and both get() and callers outside Dagger construct through newInstance().
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link setMovementGranularities} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new setMovementGranularities; the component caches it.
 */
public final class setMultiLine implements Factory<setMovementGranularities> {
  private static final setMultiLine INSTANCE = new setMultiLine();

  @Override
  public setMovementGranularities get() {
    return newInstance();
  }

  public static setMultiLine Instrument() {
    return INSTANCE;
  }

  public static setMovementGranularities newInstance() {
    return new setMovementGranularities();
  }
}
