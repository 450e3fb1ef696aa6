package common;

/**
 * An immutable state value (what a StateBuilder builds); equal values are interchangeable.
 */
public interface StateValue {
}
