package o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory of the scoped graph's {@link InsetsConverters}: the @Provides step that hands the
 * built appendRecord on as the converters the scope exposes (never null).
 */
public final class setTraversalAfter implements Factory<InsetsConverters> {
  private final Provider<appendRecord> recordProvider;

  public setTraversalAfter(Provider<appendRecord> recordProvider) {
    this.recordProvider = recordProvider;
  }

  @Override
  public InsetsConverters get() {
    return Instrument(recordProvider.get());
  }

  public static setTraversalAfter create(Provider<appendRecord> recordProvider) {
    return new setTraversalAfter(recordProvider);
  }

  public static InsetsConverters Instrument(appendRecord record) {
    return Preconditions.checkNotNullFromProvides(new InsetsConverters(record));
  }
}
