package o;

/**
 * A value the caller binds into the innermost insets scope (InsetsConvertersComponent's builder) when opening it.
 */
public interface getMin {
}
