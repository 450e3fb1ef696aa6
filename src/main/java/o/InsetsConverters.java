/*
 * Holds the appendRecord given at construction, fixed for the object's life, as the converters
 * scope's output.
 */
package o;

/**
 * What InsetsComponent's innermost scope (InsetsConvertersComponent) gives out: the converters over the scope's
 * appendRecord. Another class from o.Converters (the Kotlin object that reads loose values), hence
 * its own name.
 */
public final class InsetsConverters {
  private final appendRecord record;

  public InsetsConverters(appendRecord record) {
    this.record = record;
  }
}
