/*
 * A static method wraps the given appendRecord in a new InsetsConverters and passes it through
 * Dagger's @Provides null check.
 */
package o;

import dagger.internal.Preconditions;

/**
 * The scoped graph's @Provides step for {@link InsetsConverters}: hands the built appendRecord on as
 * the converters the scope exposes (never null).
 */
public final class setTraversalAfter {

  public static InsetsConverters Instrument(appendRecord record) {
    return Preconditions.checkNotNullFromProvides(new InsetsConverters(record));
  }
}
