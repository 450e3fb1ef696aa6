package o;

/**
 * The instance the caller binds into the innermost insets scope (InsetsConvertersComponent's builder) beside its
 * getMin.
 */
public interface wrapNonNullInstance {
}
