package o;

/**
 * Instances come only from values(). Both overrides expose the superclass behaviour unchanged.
 */
public final class ExploreByTouchHelper$1<V> extends getVirtualViewAt.a<V> {
  public static <V> ExploreByTouchHelper$1<V> values() {
    return new ExploreByTouchHelper$1<V>();
  }

  private ExploreByTouchHelper$1() {}

  @Override
  public boolean Instrument(V value) {
    return super.Instrument(value);
  }

  @Override
  public boolean InstrumentAction(Throwable throwable) {
    return super.InstrumentAction(throwable);
  }
}
