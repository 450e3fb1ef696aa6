/*
 * A Guava AbstractFuture whose protected set and setException are made public, so the holder can
 * complete it with a value or a failure; each returns false if the future was already completed.
 */
package o;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Instances come only from values(). Both overrides expose the superclass behaviour unchanged.
 */
public final class SettableResultFuture<V> extends AbstractFuture<V> {
  public static <V> SettableResultFuture<V> values() {
    return new SettableResultFuture<V>();
  }

  private SettableResultFuture() {}

  @Override
  public boolean set(V value) {
    return super.set(value);
  }

  @Override
  public boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }
}
