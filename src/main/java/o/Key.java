/*
 * Exposes the two longs through separate getters, primary and secondary, with no rule for
 * combining them.
 */
package o;

/** A key made of two long values. */
public interface Key {
    long primaryValue();

    long secondaryValue();
}
