package o;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Instances come only from values(). Both overrides expose the superclass behaviour unchanged.
 */
public final class ExploreByTouchHelper$1<V> extends AbstractFuture<V> {
  public static <V> ExploreByTouchHelper$1<V> values() {
    return new ExploreByTouchHelper$1<V>();
  }

  private ExploreByTouchHelper$1() {}

  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }
}
